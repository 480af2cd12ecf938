// Stand-in for the ads library's native ad request: its ad unit id.
package nativead;

public final class NativeAdRequest {
    public final String adUnitId;

    public NativeAdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
