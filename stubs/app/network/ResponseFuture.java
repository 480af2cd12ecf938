// Replacement for Retrofit's call future.
package app.network;

import java.util.concurrent.CompletableFuture;

public class ResponseFuture<T> extends CompletableFuture<T> {
}
