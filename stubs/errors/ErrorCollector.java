// Replacement for DivKit's error collector: keeps the errors of one card.
package errors;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {
   public final List<Throwable> errors = new ArrayList<>();

   public void logError(Throwable error) {
      errors.add(error);
   }
}
