/*
 * Suspend block that, given a CoroutineScope, launches a child coroutine on the IO dispatcher
 * running DelayedLoadAction with the loader and timeout. It returns the launched Job straight away
 * rather than waiting for the load. Because the job belongs to the caller's scope, cancelling that
 * scope also cancels the background load.
 */
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchInBackgroundAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope captured by create; it stays untyped until invokeSuspend casts it to
     * CoroutineScope.
     */
    public Object scope;
    public final ConsentLoader loader;
    public final long timeoutMillis;

    public LaunchInBackgroundAction(ConsentLoader loader, long timeoutMillis, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        LaunchInBackgroundAction action = new LaunchInBackgroundAction(loader, timeoutMillis, completion);
        action.scope = scope;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LaunchInBackgroundAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Launching in the given scope ties the load to that scope's lifetime, and the IO
        // dispatcher keeps the work off the caller's dispatcher. CoroutineStart.DEFAULT schedules
        // it at once.
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DelayedLoadAction(loader, timeoutMillis, null));
    }
}
