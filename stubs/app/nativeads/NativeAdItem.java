// Stand-in for the ads SDK's native ad.
package app.nativeads;

public interface NativeAdItem {
}
