/*
 * Two-argument suspend lambda that takes a Boolean and returns that same value boxed, completing
 * without ever suspending.
 */
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanPassThroughAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the first argument in create and read back by invokeSuspend.
     */
    public boolean value;

    public BooleanPassThroughAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BooleanPassThroughAction action = new BooleanPassThroughAction(2, continuation);
        action.value = ((Boolean) value).booleanValue();
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        // Each call builds a fresh instance through create, so no value leaks between calls. A
        // non-Boolean argument fails the cast with ClassCastException, and a null one fails the
        // unboxing with NullPointerException.
        return ((BooleanPassThroughAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.value ? Boolean.TRUE : Boolean.FALSE;
    }
}
