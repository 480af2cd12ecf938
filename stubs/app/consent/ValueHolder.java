// Stand-in for a consent SDK value holder: keeps the value it is made from.
package app.consent;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
