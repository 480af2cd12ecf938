// Replacement for a future helper: completes a future with a value or an error.
package com.applovin.impl.sdk.utils;

import app.network.ResponseFuture;
import java.util.concurrent.CompletableFuture;

public class Futures {
    @SuppressWarnings("unchecked")
    public static void fail(CompletableFuture<?> future, Throwable error) {
        future.completeExceptionally(error);
    }

    @SuppressWarnings("unchecked")
    public static void complete(ResponseFuture<?> future, Object value) {
        ((CompletableFuture<Object>) future).complete(value);
    }

    public static void failResponse(ResponseFuture<?> future, Throwable error) {
        future.completeExceptionally(error);
    }
}
