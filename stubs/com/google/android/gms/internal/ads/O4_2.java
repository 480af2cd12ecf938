// Stand-in for an ads SDK protobuf-lite builder of P4_2.
package com.google.android.gms.internal.ads;


public class O4_2 extends ez {
   public O4_2(P4_2 message) {
      super(message);
   }
}
