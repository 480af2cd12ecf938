// Replacement for the SVG parser's style property step: stores a CSS declaration in a style.
package O0;

public final class StyleProperties {
    public static void put(Style style, String name, String value) {
        style.declarations.put(name, value);
    }
}
