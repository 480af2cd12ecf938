// Replacement for the analytics library's session thread: a handler thread that serves the session's messages.
package com.zipoapps.blytics;

import android.os.Handler;
import android.os.HandlerThread;
import app.consent.ConsentManager;

public class SessionThread extends HandlerThread {
   public final ConsentManager manager;
   public volatile Handler handler;

   public SessionThread(ConsentManager manager) {
      super("BLyticsSession");
      this.manager = manager;
   }

   @Override
   protected void onLooperPrepared() {
      handler = new Handler(getLooper());
   }
}
