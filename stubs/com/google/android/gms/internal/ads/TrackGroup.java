// Stand-in for the ads SDK's track group: its number of tracks.
package com.google.android.gms.internal.ads;

public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
