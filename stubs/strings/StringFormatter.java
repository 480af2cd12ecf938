// Replacement for the shrinker's outlined string builder: joins two texts.
package strings;

public final class StringFormatter {
    public static String join(String first, String second) {
        return first + second;
    }
}
