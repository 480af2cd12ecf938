// Replacement for DivKit's stored value: a named value.
package app.values;

public final class StoredValue {
   public final String name;
   private final Object value;

   public StoredValue(String name, Object value) {
      this.name = name;
      this.value = value;
   }

   public Object toValue() {
      return value;
   }
}
