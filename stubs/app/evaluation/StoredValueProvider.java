// Stand-in for DivKit's stored value provider.
package app.evaluation;

public interface StoredValueProvider {
   Object getStoredValue(String name);
}
