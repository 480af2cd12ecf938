// Replacement for Kotlin's toBooleanStrictOrNull: "true" or "false", else null.
package app.text;

import kotlin.text.StringsKt;

public final class TextBooleans {
   public static Boolean parse(String text) {
      return StringsKt.toBooleanStrictOrNull(text);
   }
}
