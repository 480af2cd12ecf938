// Stand-in for the ads SDK's track selector: counts the spatializer state changes it is told of.
package com.google.android.gms.internal.ads;

public class TrackSelector {
   public int spatializerChanges;

   public void onSpatializerStateChanged() {
      spatializerChanges++;
   }
}
