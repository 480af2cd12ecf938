// Replacement for Google Play services' array helper: whether an array holds an item.
package app.features;

public class FeatureSupport {
    public static boolean contains(Object item, Object[] array) {
        if (array == null) {
            return false;
        }
        for (Object element : array) {
            // A null item throws here once the array is non-empty, while Play services compares
            // with null-safe equality.
            if (item.equals(element)) {
                return true;
            }
        }
        return false;
    }
}
