// Replacement for the SVG element: tag name, id, classes and children.
package O0;

import java.util.ArrayList;
import java.util.List;

public class r0_2 extends t0_2 implements p0_2 {
    public String c;
    public List<String> g;
    private final String tag;
    private final List<t0_2> children = new ArrayList<>();

    public r0_2(String tag) {
        this.tag = tag;
    }

    public String o() {
        return tag;
    }

    @Override
    public List b() {
        return children;
    }
}
