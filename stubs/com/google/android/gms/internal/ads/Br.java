// Replacement for the ads SDK's copy of ExoPlayer's Util: null-safe equality, the output channel mask for a channel count and the empty byte array.
package com.google.android.gms.internal.ads;

import android.media.AudioFormat;
import java.util.Objects;

public final class Br {
   public static final byte[] f = new byte[0];

   public static boolean b(Object a, Object b) {
      return Objects.equals(a, b);
   }

   public static int k(int channelCount) {
      switch (channelCount) {
         case 1:
            return AudioFormat.CHANNEL_OUT_MONO;
         case 2:
            return AudioFormat.CHANNEL_OUT_STEREO;
         case 3:
            return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
         case 4:
            return AudioFormat.CHANNEL_OUT_QUAD;
         case 5:
            return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
         case 6:
            return AudioFormat.CHANNEL_OUT_5POINT1;
         case 7:
            return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
         case 8:
            return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
         case 12:
            return AudioFormat.CHANNEL_OUT_7POINT1POINT4;
         default:
            return AudioFormat.CHANNEL_INVALID;
      }
   }
}
