// Stand-in for the ads SDK's copy of ExoPlayer's asynchronous codec adapter: the codec and its two threads.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.HandlerThread;

/**
 * Unlike ExoPlayer's adapter, the codec is never configured or started; only the format and
 * surface are stored.
 */
public class mD {
   public final MediaCodec codec;
   public final HandlerThread callbackThread;
   public final HandlerThread queueingThread;
   public Object format;
   public Object surface;

   public mD(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
      this.codec = codec;
      this.callbackThread = callbackThread;
      this.queueingThread = queueingThread;
   }

   public static String b(int trackType, String prefix) {
      return prefix + (trackType == 1 ? "Audio" : trackType == 2 ? "Video" : "Unknown(" + trackType + ")");
   }

   public static void a(mD adapter, Object format, Object surface) {
      adapter.format = format;
      adapter.surface = surface;
      adapter.callbackThread.start();
      adapter.queueingThread.start();
   }

   public void h0() {
      callbackThread.quit();
      queueingThread.quit();
      codec.release();
   }
}
