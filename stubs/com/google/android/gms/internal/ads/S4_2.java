// Stand-in for an ads SDK protobuf-lite message holding an overall state, a media state and a name.
package com.google.android.gms.internal.ads;


public class S4_2 {
   public z4_2 a = new z4_2();
   public P4_2 b = new P4_2();
   public String c;

   public z4_2 v() {
      return a;
   }

   public P4_2 w() {
      return b;
   }

   public static void D(S4_2 message, z4_2 value) {
      message.a = value;
   }

   public static void C(S4_2 message, P4_2 value) {
      message.b = value;
   }

   public static void z(S4_2 message, String value) {
      message.c = value;
   }
}
