// Replacement for DivKit's two-way variable binding callbacks.
package binding;

public interface VariableCallbacks<T> {
    void onValueChanged(T newValue);

    void addChangeListener(ValueUpdater updater);
}
