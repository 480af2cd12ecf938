// Stand-in for the ads SDK's track selector check: holds its selector.
package com.google.android.gms.internal.ads;

public final class TrackSelectorCheck {
    public final LE selector;

    public TrackSelectorCheck(LE selector) {
        this.selector = selector;
    }
}
