// Stand-in for the ads SDK's track selector check: holds its selector.
package com.google.android.gms.internal.ads;

public final class BE {
    public final LE a;

    public BE(LE selector) {
        a = selector;
    }
}
