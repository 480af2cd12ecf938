// Replacement for the Kotlin runtime's one-element list builder.
package app.ads;

import java.util.Collections;
import java.util.List;

public final class AdConfigBase {
   public static <T> List<T> listOf(T element) {
      return Collections.singletonList(element);
   }
}
