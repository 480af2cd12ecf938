// Stand-in for the ads SDK's player copy: an analytics listener and its event time.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.Player;
import com.applovin.exoplayer2.l.FlagSet;

public interface AnalyticsListener {
   void onEvent(EventTime eventTime, Object value);

   void onEvents(Player player, FlagSet flags);

   final class EventTime {
   }
}
