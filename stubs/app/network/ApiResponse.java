// Replacement for Retrofit's response: the raw HTTP response and the converted body.
package app.network;

public class ApiResponse<T> {
    public final RawResponse raw;
    public final T body;

    public ApiResponse(RawResponse raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
