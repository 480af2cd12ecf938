/*
 * Holds the suspension state of ConsentLoader.loadForm: the loader, form and job flag fields, plus
 * the value delivered on resume.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentFormContinuation extends ContinuationImpl {
    public ConsentLoader loader;
    public FormRequest form;
    public boolean jobFinished;
    public Object result;
    public int flags;
    public final ConsentLoader owner;

    public ConsentFormContinuation(ConsentLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        flags |= Integer.MIN_VALUE;
        // Re-enters loadForm with this continuation only after result and flags are updated, so
        // both are already set when loadForm runs.
        return owner.loadForm(null, false, this);
    }
}
