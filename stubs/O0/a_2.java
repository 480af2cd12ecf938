// Replacement for the SVG library's CSS syntax error.
package O0;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
