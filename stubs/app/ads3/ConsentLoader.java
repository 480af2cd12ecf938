// Stand-in for the ads library's consent form loader: suspends each load until the consent SDK answers it.
package app.ads3;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ConsentLoader {
    public volatile Continuation<Object> pending;

    public Object loadForm(FormRequest form, boolean finished, Continuation<Object> completion) {
        if (completion instanceof ConsentFormContinuation && (((ConsentFormContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            ConsentFormContinuation resumed = (ConsentFormContinuation) completion;
            resumed.flags -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        pending = new ConsentFormContinuation(this, completion);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public Object loadKey(String key, boolean finished, Continuation<Object> completion) {
        if (completion instanceof ConsentKeyContinuation && (((ConsentKeyContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            ConsentKeyContinuation resumed = (ConsentKeyContinuation) completion;
            resumed.flags -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        pending = new ConsentKeyContinuation(this, completion);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public Object getResult(Continuation<Object> completion) {
        if (completion instanceof TaskResultContinuation && (((TaskResultContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            TaskResultContinuation resumed = (TaskResultContinuation) completion;
            resumed.flags -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        pending = new TaskResultContinuation(this, completion);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
