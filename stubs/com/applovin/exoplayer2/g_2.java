// Stand-in for AppLovin's copy of ExoPlayer's bundleable and its creator.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
   interface a_2 {
      g_2 fromBundle(Bundle bundle);
   }
}
