// Replacement for the JSON mapper's allocator: makes an instance without running a constructor.
package com.google.gson.internal;

public abstract class UnsafeAllocator {
   public abstract Object a(Class<?> type) throws Exception;
}
