// Stand-in for the ads library's delayed consent load: waits out the timeout, then waits for the loader's result.
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class DelayedLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ConsentLoader loader;
    private final long timeoutMillis;
    private int label;

    public DelayedLoadAction(ConsentLoader loader, long timeoutMillis, Continuation<Object> completion) {
        super(2, completion);
        this.loader = loader;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object scope, Continuation completion) {
        return new DelayedLoadAction(loader, timeoutMillis, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DelayedLoadAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(timeoutMillis, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        if (label == 1) {
            label = 2;
            return loader.getResult(this);
        }
        return result;
    }
}
