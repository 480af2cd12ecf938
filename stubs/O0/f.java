// Replacement for the CSS selector combinators.
package O0;

public enum f {
    DESCENDANT,
    CHILD,
    FOLLOWS
}
