// Replacement for Retrofit's body converter.
package app.network;

public interface BodyConverter<F, T> {
    T lookupOptional(F value);
}
