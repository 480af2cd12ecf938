// Replacement for the CSS selector: its simple selectors, left to right.
package O0;

import java.util.ArrayList;

public class q_2 {
    public final ArrayList<r_2> a = new ArrayList<>();
}
