/*
 * Suspend block that records that the consent form was shown. It stores the fact in shared
 * preferences and in the owning ConsentManager's formShown field. It ignores its scope argument
 * and completes without suspending.
 */
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentFormShownAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentManager owner;

    public ConsentFormShownAction(ConsentManager owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsentFormShownAction(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConsentFormShownAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConsentManager consentManager = owner;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a process death right after can lose the persisted flag. The key string must match the
        // one used wherever the flag is read.
        consentManager.sharedPrefs.edit().putBoolean("consent_form_was_shown", true).apply();
        // The field is set after the preference write.
        consentManager.formShown = true;
        return Unit.INSTANCE;
    }
}
