// Replacement for the SVG element: tag name, id, classes and children.
package O0;

import java.util.ArrayList;
import java.util.List;

public class SvgElement extends SvgObject implements SvgContainer {
    public String id;
    public List<String> classNames;
    private final String tag;
    private final List<SvgObject> children = new ArrayList<>();

    public SvgElement(String tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return tag;
    }

    @Override
    public List getChildren() {
        return children;
    }
}
