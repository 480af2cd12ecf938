// Replacement for Kotlin's toLongOrNull: the long a text spells, else null.
package app.text;

import kotlin.text.StringsKt;

public final class TextLongs {
   public static Long parse(String text) {
      return StringsKt.toLongOrNull(text);
   }
}
