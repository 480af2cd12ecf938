// Replacement for the CSS simple selector: combinator to the part before, tag, attribute and pseudo-class conditions.
package O0;

import java.util.ArrayList;

public class r_2 {
    public f a;
    public String b;
    public ArrayList<c_2> c;
    public ArrayList<h_2> d;
}
