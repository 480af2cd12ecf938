// Stand-in for an ads SDK protobuf-lite builder of z4_2.
package com.google.android.gms.internal.ads;


public class y4_2 extends ez {
   public y4_2(z4_2 message) {
      super(message);
   }
}
