// Replacement for the CSS rule set: the rules in the order they are added.
package O0;

import java.util.ArrayList;
import java.util.List;

public class Ruleset {
    public final List<Rule> rules;

    public Ruleset(int capacity) {
        rules = new ArrayList<>(capacity);
    }

    public void add(Rule rule) {
        rules.add(rule);
    }

    public void addAll(Ruleset other) {
        rules.addAll(other.rules);
    }
}
