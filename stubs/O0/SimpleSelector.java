// Replacement for the CSS simple selector: combinator to the part before, tag, attribute and pseudo-class conditions.
package O0;

import java.util.ArrayList;

public class SimpleSelector {
    public Combinator combinator;
    public String tag;
    public ArrayList<AttributeCondition> attributes;
    public ArrayList<PseudoClassCondition> pseudoClasses;
}
