// Replacement for the play-services argument checks: a string must not be empty.
package validation;

import android.text.TextUtils;

public final class Checks {
   public static String requireNotEmpty(String value) {
      if (TextUtils.isEmpty(value)) {
         throw new IllegalArgumentException("Given String is empty or null");
      }
      return value;
   }
}
