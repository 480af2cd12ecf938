// Replacement for a dependency-injection provider: gives the application object.
package app.consent;

public interface ValueProvider<T> {
    T createAppContext();
}
