// Stand-in for the ads SDK's player copy: an analytics listener and its event time.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;

public interface b_2 {
   void onEvent(a_2 eventTime, Object value);

   void onEvents(an player, m_2 flags);

   final class a_2 {
   }
}
