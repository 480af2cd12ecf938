// Replacement for the Kotlin runtime's listOf(element): a one-element list.
package core;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
   public static <T> List<T> toList(T element) {
      return Collections.singletonList(element);
   }
}
