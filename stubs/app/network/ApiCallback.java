// Replacement for Retrofit's call callback.
package app.network;

public interface ApiCallback<T> {
    void onResultComplete(ApiCall<T> call, ApiResponse<T> response);

    void completeExceptionally(ApiCall<T> call, Throwable error);
}
