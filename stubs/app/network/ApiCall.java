// Replacement for Retrofit's call type.
package app.network;

public interface ApiCall<T> {
}
