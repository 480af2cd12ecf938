// Stand-in for the media player's audio attributes: holds the platform attributes, which a() hands out.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public class PB {
   public final AudioAttributes d;

   public PB(AudioAttributes d) {
      this.d = d;
   }

   public PB a() {
      return this;
   }
}
