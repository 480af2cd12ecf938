// Stand-in for the purchase library's failure result: holds its error.
package com.zipoapps.premiumhelper.util;

public class B_2 {
   public final Throwable b;

   public B_2(Throwable error) {
      b = error;
   }
}
