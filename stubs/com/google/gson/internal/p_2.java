// Replacement for the JSON mapper's allocator on ObjectInputStream.newInstance.
package com.google.gson.internal;

import java.lang.reflect.Method;

public class p_2 extends d_2 {
   private final Method newInstance;

   public p_2(Method newInstance) {
      this.newInstance = newInstance;
   }

   @Override
   public Object a(Class<?> type) throws Exception {
      return newInstance.invoke(null, type, Object.class);
   }
}
