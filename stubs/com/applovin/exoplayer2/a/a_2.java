// Stand-in for the ads SDK's player copy: the analytics collector's events, handed to the listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o_2;

public final class a_2 {
   public static void g(b_2.a_2 time, ak value, b_2 listener) {
      listener.onEvent(time, value);
   }

   public static void L(b_2.a_2 time, o_2 value, b_2 listener) {
      listener.onEvent(time, value);
   }

   public static void W(b_2.a_2 time, am value, b_2 listener) {
      listener.onEvent(time, value);
   }

   public static void V(b_2.a_2 time, com.applovin.exoplayer2.h.m_2 value, b_2 listener) {
      listener.onEvent(time, value);
   }

   public static void S(b_2.a_2 time, com.applovin.exoplayer2.g.a_2 value, b_2 listener) {
      listener.onEvent(time, value);
   }

   public static void B(b_2.a_2 time, ac value, b_2 listener) {
      listener.onEvent(time, value);
   }

   public static void u(b_2.a_2 time, an.a_2 value, b_2 listener) {
      listener.onEvent(time, value);
   }

   public static void q(a_2 collector, an player, b_2 listener, m_2 flags) {
      listener.onEvents(player, flags);
   }
}
