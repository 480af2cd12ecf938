// Replacement for DivKit's input text watcher: hands each finished edit to the view's value listeners.
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import listeners.ValueChangeListener;
import views.InputEditText;

public final class InputTextWatcher implements TextWatcher {
    private final InputEditText view;

    public InputTextWatcher(InputEditText view, int kind) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (ValueChangeListener listener : view.valueListeners) {
            listener.onTextChanged(s.toString());
        }
    }
}
