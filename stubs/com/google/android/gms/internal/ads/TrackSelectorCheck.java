// Stand-in for the ads SDK's track selector check: holds its selector.
package com.google.android.gms.internal.ads;

public final class TrackSelectorCheck {
    public final TrackSelector selector;

    public TrackSelectorCheck(TrackSelector selector) {
        this.selector = selector;
    }
}
