// Replacement for the media player's spatializer listener: tells the track selector of each state change.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public class GE implements Spatializer.OnSpatializerStateChangedListener {
   private final TrackSelector selector;

   public GE(TrackSelector selector) {
      this.selector = selector;
   }

   @Override
   public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
      selector.onSpatializerStateChanged();
   }

   @Override
   public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
      selector.onSpatializerStateChanged();
   }
}
