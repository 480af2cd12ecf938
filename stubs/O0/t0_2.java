// Replacement for the SVG object: its parent container.
package O0;

public class t0_2 {
    public p0_2 b;
}
