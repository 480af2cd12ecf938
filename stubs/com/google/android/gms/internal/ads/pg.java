// Stand-in for the ads SDK's track group: its number of tracks.
package com.google.android.gms.internal.ads;

public final class pg {
    public final int a;

    public pg(int length) {
        a = length;
    }
}
