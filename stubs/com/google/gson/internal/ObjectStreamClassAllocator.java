// Replacement for the JSON mapper's allocator on ObjectStreamClass.newInstance.
package com.google.gson.internal;

import java.lang.reflect.Method;

public class ObjectStreamClassAllocator extends UnsafeAllocator {
   private final int constructorId;
   private final Method newInstance;

   public ObjectStreamClassAllocator(int constructorId, Method newInstance) {
      this.constructorId = constructorId;
      this.newInstance = newInstance;
   }

   @Override
   public Object a(Class<?> type) throws Exception {
      return newInstance.invoke(null, type, constructorId);
   }
}
