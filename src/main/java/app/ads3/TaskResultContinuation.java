/*
 * Holds the suspension state of ConsentLoader.getResult. On resume it stores the delivered value,
 * marks re-entry and calls getResult again with itself.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskResultContinuation extends ContinuationImpl {
    public ConsentLoader savedLoader;
    public Object result;
    public int flags;
    public final ConsentLoader loader;

    public TaskResultContinuation(ConsentLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // flag the call as a resumption
        flags |= Integer.MIN_VALUE;
        // Re-enters through the final loader field rather than savedLoader, after result has been
        // recorded.
        return loader.getResult((Continuation) this);
    }
}
