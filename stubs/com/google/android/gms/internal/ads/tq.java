// Stand-in for the ads SDK's copy of ExoPlayer's timestamp seeker.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface tq {
   void c();

   f d(i_2 input, long targetTimestamp) throws IOException;
}
