// Replacement for the SVG container type: an element that has children.
package O0;

import java.util.List;

public interface SvgContainer {
    List getChildren();
}
