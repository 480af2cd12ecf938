// Replacement for the CSS selector's attribute condition: a name and the value it must have.
package O0;

public class AttributeCondition {
    public final String name;
    public final String value;

    public AttributeCondition(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
