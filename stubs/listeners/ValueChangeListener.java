// Replacement for DivKit's input-to-variable listener: the typed text goes to the variable, through the mask when there is one.
package listeners;

import binding.ValueUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import mask.InputMask;
import views.InputEditText;

public class ValueChangeListener {
    private final Ref.ObjectRef<?> maskRef;
    private final ValueUpdater updater;
    private final Function1<String, Unit> onMaskedValue;

    public ValueChangeListener(Ref.ObjectRef<?> maskRef, ValueUpdater updater, InputEditText view, Function1<String, Unit> onMaskedValue, int kind) {
        this.maskRef = maskRef;
        this.updater = updater;
        this.onMaskedValue = onMaskedValue;
    }

    public void onTextChanged(String text) {
        InputMask mask = (InputMask) maskRef.element;
        if (mask == null) {
            updater.update(text);
            return;
        }
        mask.applyChangeFrom(text);
        updater.update(mask.rawValue);
        onMaskedValue.invoke(mask.currentValue());
    }
}
