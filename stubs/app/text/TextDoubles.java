// Replacement for Kotlin's toDoubleOrNull: the double a text spells, else null.
package app.text;

import kotlin.text.StringsKt;

public final class TextDoubles {
   public static Double parse(String text) {
      return StringsKt.toDoubleOrNull(text);
   }
}
