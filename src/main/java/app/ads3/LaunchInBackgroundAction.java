package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts a DelayedLoadAction, carrying the loader and timeout, in the scope it
 * was invoked with. It returns whatever the launcher returns.
 */
public final class LaunchInBackgroundAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ConsentLoader loader;
    public final long timeoutMillis;

    public LaunchInBackgroundAction(ConsentLoader loader, long timeoutMillis, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Continuation create(Object promise, Continuation completion) {
        LaunchInBackgroundAction action = new LaunchInBackgroundAction(loader, timeoutMillis, completion);
        // The receiving scope is known only in create(), so it is stored on the new instance
        // rather than passed to the constructor.
        action.scope = promise;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LaunchInBackgroundAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        return kotlinx.coroutines.F_2.r(scope, kotlinx.coroutines.O_2.b, null,
                new DelayedLoadAction(loader, timeoutMillis, null), 2);
    }
}
