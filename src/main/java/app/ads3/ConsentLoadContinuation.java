/*
 * Holds the suspension state of ConsentManager.checkPreferences. On resume it stores the delivered
 * value and calls checkPreferences again with itself.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentLoadContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ConsentManager manager;

    public ConsentLoadContinuation(ConsentManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        flags |= Integer.MIN_VALUE;
        // Runs after result and flags are updated, so checkPreferences sees both.
        return manager.checkPreferences(this);
    }
}
