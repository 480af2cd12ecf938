// Replacement for the analytics library's platform interface: a backend that receives events and session ends.
package com.zipoapps.blytics;

import events.SessionCounters;
import java.util.Map;

public interface AnalyticsPlatform {
   void track(Map<String, Object> params, String name);

   void onSessionEnd(SessionCounters session);
}
