/*
 * Holds the suspension state of ConsentLoader.loadKey: the loader, key and job flag fields, plus
 * the value delivered on resume.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentKeyContinuation extends ContinuationImpl {
    public ConsentLoader loader;
    public String key;
    public boolean jobFinished;
    public Object result;
    public int flags;
    public final ConsentLoader owner;

    public ConsentKeyContinuation(ConsentLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        flags |= Integer.MIN_VALUE;
        // Re-enters loadKey with this continuation only after result and flags are updated, so
        // both are already set when loadKey runs.
        return owner.loadKey(null, false, this);
    }
}
