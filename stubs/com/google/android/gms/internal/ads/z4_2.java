// Stand-in for an ads SDK protobuf-lite message: an overall state.
package com.google.android.gms.internal.ads;


public class z4_2 {
   public x4_2 a;

   public y4_2 h() {
      return new y4_2(this);
   }

   public static void x(z4_2 message, x4_2 value) {
      message.a = value;
   }
}
