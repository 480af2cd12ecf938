// Stand-in for the ads SDK's native ad listener.
package app.nativeads;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAdItem ad);
}
