// Replacement for the CSS selector's attribute condition: a name and the value it must have.
package O0;

public class c_2 {
    public final String a;
    public final String c;

    public c_2(String name, String value) {
        a = name;
        c = value;
    }
}
