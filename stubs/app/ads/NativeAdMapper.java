// Stand-in for the ads SDK's native ad mapper: holds the callback that hears of video events.
package app.ads;

public class NativeAdMapper {
   public NativeAdCallback callback;
}
