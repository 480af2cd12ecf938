// Replacement for the CSS rule: a selector, its declarations and where the sheet came from.
package O0;

public class Rule {
    public Selector selector;
    public Style style;
    public RuleSource source;
}
