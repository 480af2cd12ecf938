// Replacement for the measurement SDK's component base: knows its runtime.
package app.base;

public class Component {
    public final Object runtime;

    public Component(Object runtime) {
        this.runtime = runtime;
    }
}
