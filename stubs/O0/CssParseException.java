// Replacement for the SVG library's CSS syntax error.
package O0;

public class CssParseException extends Exception {
    public CssParseException(String message) {
        super(message);
    }
}
