// Replacement for the CSS rule set: the rules in the order they are added.
package O0;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<o_2> rules;

    public p_2(int capacity) {
        rules = new ArrayList<>(capacity);
    }

    public void a(o_2 rule) {
        rules.add(rule);
    }

    public void b(p_2 other) {
        rules.addAll(other.rules);
    }
}
