// Replacement for the shrinker's outlined string builder: joins three texts.
package text;

public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
