// Stand-in for an ads SDK protobuf-lite builder callback.
package com.google.android.gms.internal.ads;


public interface u4_2 {
   void h(R4_2 builder);
}
