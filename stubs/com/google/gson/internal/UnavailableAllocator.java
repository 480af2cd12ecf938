// Replacement for the JSON mapper's allocator when no allocation method is found: refuses.
package com.google.gson.internal;

public class UnavailableAllocator extends UnsafeAllocator {
   @Override
   public Object a(Class<?> type) {
      throw new UnsupportedOperationException("Cannot allocate " + type);
   }
}
