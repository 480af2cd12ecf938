/*
 * Records whatever result reaches it: tests hand the wrapping cancellable continuation, job, to
 * the code under test and then read result.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

final class Waiting implements Continuation<Object> {
    Object result;
    final CancellableContinuationImpl<Object> job = new CancellableContinuationImpl<>(this, 1);

    Waiting() {
        job.initCancellability();
        // Calling getResult marks the wrapper as suspended; without this step, a later resume
        // would be kept inside the wrapper and would never reach resumeWith.
        job.getResult();
    }

    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public void resumeWith(Object result) {
        this.result = result;
    }
}
