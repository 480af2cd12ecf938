// Stand-in for the ads library's native ad request: holds the continuation that waits for the ad.
package app.loading;

import kotlinx.coroutines.k_2;

public class NativeAdLoadRequest {
    public final k_2<Object> continuation;

    public NativeAdLoadRequest(k_2<Object> continuation) {
        this.continuation = continuation;
    }
}
