// Stand-in for AppLovin's copy of ExoPlayer's extractor list: no media parsers here, so none.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 {
   public static h_2[] e() {
      return new h_2[0];
   }
}
