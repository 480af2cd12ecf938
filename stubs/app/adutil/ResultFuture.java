// Replacement for the ads SDK's settable future, on the JDK's CompletableFuture.
package app.adutil;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
}
