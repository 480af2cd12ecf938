// Replacement for a Kotlin string template: joins a text and a suffix.
package app.menu;

public final class TextConcat {
   public static String concat(String text, String suffix) {
      return text + suffix;
   }
}
