// Replacement for the CSS selector: its simple selectors, left to right.
package O0;

import java.util.ArrayList;

public class Selector {
    public final ArrayList<SimpleSelector> simpleSelectors = new ArrayList<>();
}
