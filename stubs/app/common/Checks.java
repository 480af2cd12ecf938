// Replacement for Google Play services' Preconditions: rejects a null reference.
package app.common;

public class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
