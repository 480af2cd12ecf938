// Replacement for a future helper: completes a future with a value or an error.
package com.applovin.impl.sdk.utils;

import app.network.ResponseFuture;
import java.util.concurrent.CompletableFuture;

public class C_2 {
    @SuppressWarnings("unchecked")
    public static void q(CompletableFuture<?> future, Throwable error) {
        future.completeExceptionally(error);
    }

    @SuppressWarnings("unchecked")
    public static void t(ResponseFuture<?> future, Object value) {
        ((CompletableFuture<Object>) future).complete(value);
    }

    public static void u(ResponseFuture<?> future, Throwable error) {
        future.completeExceptionally(error);
    }
}
