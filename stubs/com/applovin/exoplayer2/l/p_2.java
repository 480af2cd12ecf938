// Stand-in for the ads SDK's player copy: the listener set's event types.
package com.applovin.exoplayer2.l;

public final class p_2 {
   public interface a_2<T> {
      void invoke(T listener);
   }

   public interface b_2<T> {
      void invoke(T listener, m_2 flags);
   }
}
