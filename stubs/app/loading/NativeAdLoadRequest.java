// Stand-in for the ads library's native ad request: holds the continuation that waits for the ad.
package app.loading;

import kotlinx.coroutines.OneShotContinuation;

public class NativeAdLoadRequest {
    public final OneShotContinuation<Object> continuation;

    public NativeAdLoadRequest(OneShotContinuation<Object> continuation) {
        this.continuation = continuation;
    }
}
