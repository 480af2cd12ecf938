// Stand-in for the ads SDK's track info factory.
package com.google.android.gms.internal.ads;

public interface TrackInfoFactory {
    ImmutableList create(int renderer, TrackGroup group, int[] support);
}
