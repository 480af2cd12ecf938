// Replacement for Retrofit's HttpException: a response with an unsuccessful status.
package app.network;

public class HttpStatusException extends RuntimeException {
    public final ApiResponse<?> response;

    public HttpStatusException(ApiResponse<?> response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
        this.response = response;
    }
}
