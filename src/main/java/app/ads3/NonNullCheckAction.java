/*
 * Two-argument suspend lambda that reports whether its ConsentHelper argument is non-null,
 * returning a boxed Boolean without suspending.
 */
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NonNullCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object helper;

    public NonNullCheckAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object helper, Continuation completion) {
        NonNullCheckAction action = new NonNullCheckAction(2, completion);
        action.helper = helper;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast lets null through, so a null helper reaches invokeSuspend and yields FALSE. An
        // argument of any other type fails here with ClassCastException.
        return ((NonNullCheckAction) create((ConsentHelper) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return helper != null ? Boolean.TRUE : Boolean.FALSE;
    }
}
