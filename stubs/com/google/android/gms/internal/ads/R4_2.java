// Stand-in for an ads SDK protobuf-lite builder of S4_2.
package com.google.android.gms.internal.ads;


public class R4_2 extends ez {
   public R4_2(S4_2 message) {
      super(message);
   }
}
