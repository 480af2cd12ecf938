// Stand-in for the ads SDK's mediation native ad callback: told when a video ends.
package app.ads;

public interface NativeAdCallback {
   void onVideoComplete();
}
