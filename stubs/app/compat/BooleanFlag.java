// Replacement for androidx.core's notification text limit: cuts a text to at most 5120 characters.
package app.compat;

public final class BooleanFlag {
   private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

   public static CharSequence toCharSequence(CharSequence text) {
      if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) return text;
      return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
   }
}
