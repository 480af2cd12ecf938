// Replacement for the SVG object: its parent container.
package O0;

public class SvgObject {
    public SvgContainer parent;
}
