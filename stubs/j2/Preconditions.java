// Replacement for the consent SDK's precondition helper: rejects a null value.
package j2;

public class Preconditions {
    public static Object checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
