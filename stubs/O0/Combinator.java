// Replacement for the CSS selector combinators.
package O0;

public enum Combinator {
    DESCENDANT,
    CHILD,
    FOLLOWS
}
