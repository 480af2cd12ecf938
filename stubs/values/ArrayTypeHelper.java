// Replacement for DivKit's array type helper: the default array and the type check.
package values;

public interface ArrayTypeHelper {
   Object getArray();

   boolean isJsonArray(Object value);
}
