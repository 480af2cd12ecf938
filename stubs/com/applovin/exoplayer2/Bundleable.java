// Stand-in for AppLovin's copy of ExoPlayer's bundleable and its creator.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
   interface Creator {
      Bundleable fromBundle(Bundle bundle);
   }
}
