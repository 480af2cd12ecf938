// Stand-in for the ads SDK's player copy: the analytics collector's events, handed to the listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.FlagSet;
import com.applovin.exoplayer2.m.o_2;

public final class AnalyticsCollector {
   public static void g(AnalyticsListener.EventTime time, ak value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void L(AnalyticsListener.EventTime time, o_2 value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void W(AnalyticsListener.EventTime time, am value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void V(AnalyticsListener.EventTime time, com.applovin.exoplayer2.h.m_2 value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void S(AnalyticsListener.EventTime time, com.applovin.exoplayer2.g.a_2 value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void B(AnalyticsListener.EventTime time, ac value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void u(AnalyticsListener.EventTime time, an.a_2 value, AnalyticsListener listener) {
      listener.onEvent(time, value);
   }

   public static void q(AnalyticsCollector collector, an player, AnalyticsListener listener, FlagSet flags) {
      listener.onEvents(player, flags);
   }

   public static void x(AnalyticsCollector collector) {
   }
}
