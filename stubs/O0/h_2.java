// Replacement for the CSS pseudo-class condition: first-child, last-child and root; any other never matches.
package O0;

import com.zipoapps.premiumhelper.util.p_2;
import java.util.List;

public class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }

    public boolean a(p_2 context, r0_2 element) {
        List siblings = element.b == null ? null : element.b.b();
        switch (name) {
            case "root":
                return element.b == null;
            case "first-child":
                return siblings != null && siblings.get(0) == element;
            case "last-child":
                return siblings != null && siblings.get(siblings.size() - 1) == element;
            default:
                return false;
        }
    }
}
