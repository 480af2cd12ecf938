// Replacement for DivKit's list validator.
package app.validation;

import java.util.List;

public interface ListValidator {
   boolean isValid(List<?> list);
}
