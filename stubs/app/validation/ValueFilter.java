// Replacement for DivKit's value filter.
package app.validation;

public interface ValueFilter {
   boolean test(Object value);
}
