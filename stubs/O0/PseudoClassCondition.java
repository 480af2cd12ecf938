// Replacement for the CSS pseudo-class condition: first-child, last-child and root; any other never matches.
package O0;

import com.zipoapps.premiumhelper.util.p_2;
import java.util.List;

/**
 * Position is judged against every object in the parent's child list, whereas CSS counts only
 * elements.
 */
public class PseudoClassCondition {
    public final String name;

    public PseudoClassCondition(String name) {
        this.name = name;
    }

    public boolean matches(p_2 context, SvgElement element) {
        List siblings = element.parent == null ? null : element.parent.getChildren();
        switch (name) {
            case "root":
                return element.parent == null;
            case "first-child":
                return siblings != null && siblings.get(0) == element;
            case "last-child":
                return siblings != null && siblings.get(siblings.size() - 1) == element;
            default:
                return false;
        }
    }
}
