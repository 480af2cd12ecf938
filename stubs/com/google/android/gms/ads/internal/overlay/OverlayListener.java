// Stand-in for the ads SDK's overlay listener: told when a launcher overlay opens.
package com.google.android.gms.ads.internal.overlay;

public interface OverlayListener {
    void g();
}
