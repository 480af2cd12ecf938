// Replacement for the SVG parser's style property step: stores a CSS declaration in a style.
package O0;

public final class f1_2 {
    public static void D(l0_2 style, String name, String value) {
        style.a.put(name, value);
    }
}
