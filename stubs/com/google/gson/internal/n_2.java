// Replacement for the JSON mapper's allocator on Unsafe.allocateInstance.
package com.google.gson.internal;

import java.lang.reflect.Method;

public class n_2 extends d_2 {
   private final Method allocateInstance;
   private final Object unsafe;

   public n_2(Method allocateInstance, Object unsafe) {
      this.allocateInstance = allocateInstance;
      this.unsafe = unsafe;
   }

   @Override
   public Object a(Class<?> type) throws Exception {
      return allocateInstance.invoke(unsafe, type);
   }
}
