// Replacement for the crash reporter's HTTP response: status code and body.
package requests;

public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
