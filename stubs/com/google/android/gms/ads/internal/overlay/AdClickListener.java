// Stand-in for the ads SDK's click listener.
package com.google.android.gms.ads.internal.overlay;

public interface AdClickListener {
    void onAdClicked();
}
