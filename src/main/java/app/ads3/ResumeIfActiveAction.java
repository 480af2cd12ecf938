/*
 * Suspend block that resumes a cancellable continuation with the shared SharedLinkedHashMapFactory
 * instance, but only while that continuation is still active. create passes the same continuation
 * to every new instance, so whichever instance runs first does the resuming. The scope argument is
 * unused, and the block returns Unit without suspending.
 */
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ResumeIfActiveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CancellableContinuation continuation;

    public ResumeIfActiveAction(CancellableContinuationImpl continuation, Continuation completion) {
        super(2, completion);
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeIfActiveAction((CancellableContinuationImpl) continuation, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ResumeIfActiveAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Makes a late run a no-op when the continuation was already resumed or cancelled
        // elsewhere, so it is never resumed twice from here.
        if (continuation.isActive()) {
            continuation.resumeWith(SharedLinkedHashMapFactory.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
