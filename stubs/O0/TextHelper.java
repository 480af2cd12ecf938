// Replacement for the SVG parser's text helper: tells CSS whitespace.
package O0;

public final class TextHelper {
    public static boolean isWhitespace(int ch) {
        return ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r' || ch == '\f';
    }
}
