// Replacement for an analytics backend: writes each event and each session end to the Android log.
package com.zipoapps.blytics;

import android.util.Log;
import events.SessionCounters;
import java.util.Map;

public class LogcatPlatform implements AnalyticsPlatform {
   @Override
   public void track(Map<String, Object> params, String name) {
      Log.i("BLytics", name + " " + params);
   }

   @Override
   public void onSessionEnd(SessionCounters session) {
      Log.i("BLytics", "session end, foreground: " + session.foreground);
   }
}
