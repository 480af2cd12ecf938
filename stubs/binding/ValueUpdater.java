// Replacement for DivKit's two-way binding updater: sets the bound variable.
package binding;

public interface ValueUpdater {
    void update(String value);
}
