// Replacement for the JSON mapper's allocator on ObjectInputStream.newInstance.
package com.google.gson.internal;

import java.lang.reflect.Method;

public class ObjectInputStreamAllocator extends UnsafeAllocator {
   private final Method newInstance;

   public ObjectInputStreamAllocator(Method newInstance) {
      this.newInstance = newInstance;
   }

   @Override
   public Object a(Class<?> type) throws Exception {
      return newInstance.invoke(null, type, Object.class);
   }
}
