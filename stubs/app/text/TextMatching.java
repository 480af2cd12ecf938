// Replacement for Kotlin's endsWith: whether a text ends with a suffix.
package app.text;

public final class TextMatching {
   public static boolean hasSuffix(String text, String suffix) {
      return text.endsWith(suffix);
   }
}
