// Stand-in for the ads SDK's native ad loaded listener.
package v1;

public interface b_2 {
    void onNativeAdLoaded(c_2 ad);
}
