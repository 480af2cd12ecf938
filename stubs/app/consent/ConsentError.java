// Stand-in for the consent SDK's request error: a code (1 internal, 2 network, 3 invalid setup, 4 timeout) and a message.
package app.consent;

public class ConsentError extends Exception {
    public final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ConsentError(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
