/*
 * Bridges an initialization callback into a suspended coroutine, resuming the waiting continuation
 * with the reported status.
 */
package app.ads3;

import initialization.InitializationListener;
import initialization.MapProvider;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class InitializationCompleteListener implements InitializationListener {
    public final CancellableContinuation continuation;

    public InitializationCompleteListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onInitializationComplete(MapProvider status) {
        // The check turns a callback that arrives after cancellation or an earlier resume into a
        // no-op, rather than a second resume.
        if (continuation.isActive()) {
            continuation.resumeWith(status);
        }
    }
}
