// Stand-in for an ads SDK protobuf-lite message: a media state.
package com.google.android.gms.internal.ads;


public class P4_2 {
   public String a;
   public k5_2 b;

   public O4_2 h() {
      return new O4_2(this);
   }

   public static void w(P4_2 message, String value) {
      message.a = value;
   }

   public static void x(P4_2 message, k5_2 value) {
      message.b = value;
   }
}
