// Stand-in for AppLovin's copy of ExoPlayer's extractor list: no media parsers here, so none.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.Extractor;

public final class a_2 {
   public static Extractor[] e() {
      return new Extractor[0];
   }
}
