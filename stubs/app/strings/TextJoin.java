// Replacement for Kotlin string templates: joins a prefix, a text and a suffix.
package app.strings;

public final class TextJoin {
   public static String appendAndBuild(StringBuilder builder, String text, String suffix) {
      return builder.append(text).append(suffix).toString();
   }

   public static String concat(String prefix, String text, String suffix) {
      return prefix + text + suffix;
   }
}
