// Replacement for the shrinker's outlined string builder: joins a text and a number, or two texts.
package text;

public final class StringFormatter {
  public static String appendNumber(int value, String text) {
    return text + value;
  }

  public static String format(StringBuilder builder, String suffix, int value) {
    return builder.append(value).append(suffix).toString();
  }

  public static String concat(String prefix, String text) {
    return prefix + text;
  }
}
