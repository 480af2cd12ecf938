// Replacement for the shrinker's outlined string builder: joins a text and a number.
package text;

public final class StringFormatter {
  public static String concat(int value, String text) {
    return text + value;
  }

  public static String format(StringBuilder builder, String suffix, int value) {
    return builder.append(value).append(suffix).toString();
  }
}
