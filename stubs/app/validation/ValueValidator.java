// Replacement for DivKit's value validator.
package app.validation;

public interface ValueValidator {
   boolean test(Object value);
}
