// Stand-in for the ads SDK's player copy: the listener set's event types.
package com.applovin.exoplayer2.l;

public final class ListenerSet {
   public interface Event<T> {
      void invoke(T listener);
   }

   public interface IterationFinishedEvent<T> {
      void invoke(T listener, FlagSet flags);
   }
}
