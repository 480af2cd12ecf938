// Stand-in for AppLovin's copy of ExoPlayer's ad playback state and ad group: each keeps the bundle it is read from.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.Bundleable;

public final class AdPlaybackState implements Bundleable {
   public final Bundle bundle;

   private AdPlaybackState(Bundle bundle) {
      this.bundle = bundle;
   }

   /**
    * Bundle kept unparsed; ExoPlayer parses its fields.
    */
   public static Bundleable fromBundle(Bundle bundle) {
      return new com.applovin.exoplayer2.h.a.AdPlaybackState(bundle);
   }

   public static final class AdGroup implements Bundleable {
      public final Bundle bundle;

      private AdGroup(Bundle bundle) {
         this.bundle = bundle;
      }

      public static Bundleable fromBundle(Bundle bundle) {
         return new AdGroup(bundle);
      }
   }
}
