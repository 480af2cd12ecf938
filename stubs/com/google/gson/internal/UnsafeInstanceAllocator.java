// Replacement for the JSON mapper's allocator on Unsafe.allocateInstance.
package com.google.gson.internal;

import java.lang.reflect.Method;

public class UnsafeInstanceAllocator extends UnsafeAllocator {
   private final Method allocateInstance;
   private final Object unsafe;

   public UnsafeInstanceAllocator(Method allocateInstance, Object unsafe) {
      this.allocateInstance = allocateInstance;
      this.unsafe = unsafe;
   }

   @Override
   public Object a(Class<?> type) throws Exception {
      return allocateInstance.invoke(unsafe, type);
   }
}
