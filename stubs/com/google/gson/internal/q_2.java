// Replacement for the JSON mapper's allocator when no allocation method is found: refuses.
package com.google.gson.internal;

public class q_2 extends d_2 {
   @Override
   public Object a(Class<?> type) {
      throw new UnsupportedOperationException("Cannot allocate " + type);
   }
}
