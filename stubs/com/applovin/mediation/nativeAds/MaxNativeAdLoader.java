// Stand-in for AppLovin's native ad loader: keeps its listener and, having no ad network, answers each load with no fill.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails at once with no fill; AppLovin loads asynchronously.
        listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
    }
}
