/*
 * LoadCallback that turns a load failure into a failed resumption of a waiting coroutine, wrapping
 * the error's message in an IllegalStateException.
 */
package app.ads3;

import callback.LoadCallback;
import com.zipoapps.premiumhelper.util.Failure;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class LoadFailedCallback extends LoadCallback {
    public final int kind;
    public final CancellableContinuation continuation;

    public LoadFailedCallback(CancellableContinuationImpl continuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        switch (kind) {
            case 0: {
                // Only error.message is carried over, so the resumed coroutine sees an
                // IllegalStateException with that text and no cause attached.
                Failure failure = new Failure(new IllegalStateException(error.message));
                continuation.resumeWith(failure);
                break;
            }
            default: {
                Failure failure = new Failure(new IllegalStateException(error.message));
                continuation.resumeWith(failure);
                break;
            }
        }
    }
}
