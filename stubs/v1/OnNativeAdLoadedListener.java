// Stand-in for the ads SDK's native ad loaded listener.
package v1;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
