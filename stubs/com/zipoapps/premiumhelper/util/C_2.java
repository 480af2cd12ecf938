// Stand-in for the purchase library's success result: holds its value.
package com.zipoapps.premiumhelper.util;

public final class C_2 {
   public final Object b;

   public C_2(Object value) {
      b = value;
   }
}
