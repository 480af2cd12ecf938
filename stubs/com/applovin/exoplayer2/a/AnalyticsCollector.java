// Stand-in for the ads SDK's player copy: the analytics collector's events, handed to the listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.Player;
import com.applovin.exoplayer2.l.FlagSet;
import com.applovin.exoplayer2.m.VideoSize;

/**
 * Every event goes to the listener's single generic onEvent, where ExoPlayer's collector calls a
 * separate typed callback for each event.
 */
public final class AnalyticsCollector {
   public static void g(AnalyticsListener.EventTime time, ak value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void L(AnalyticsListener.EventTime time, VideoSize value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void W(AnalyticsListener.EventTime time, am value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void V(AnalyticsListener.EventTime time, com.applovin.exoplayer2.h.MediaLoadData value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void S(AnalyticsListener.EventTime time, com.applovin.exoplayer2.g.Metadata value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void B(AnalyticsListener.EventTime time, ac value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void u(AnalyticsListener.EventTime time, Player.Commands value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void q(AnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
      listener.onEvents(player, flags);
   }

   public static void x(AnalyticsCollector collector) {
   }
}
