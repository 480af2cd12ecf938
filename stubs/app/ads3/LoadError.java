// Stand-in for the ads SDK's load error: holds its message.
package app.ads3;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
