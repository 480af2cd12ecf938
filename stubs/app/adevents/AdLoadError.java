// Stand-in for the ads library's load error: holds what it is given.
package app.adevents;

public class AdLoadError {
    public final int code;
    public final String message;
    public final String domain;
    public final Object cause;

    public AdLoadError(int code, String message, String domain, Object cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
