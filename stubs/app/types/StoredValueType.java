// Replacement for DivKit's stored value types and their names.
package app.types;

import java.util.Locale;

public enum StoredValueType {
   STRING,
   INTEGER,
   NUMBER,
   BOOLEAN,
   COLOR,
   URL,
   ARRAY,
   DICT;

   public static final class Converter {
      public static StoredValueType fromString(String name) {
         for (StoredValueType type : values()) {
            if (type.name().toLowerCase(Locale.ROOT).equals(name)) {
               return type;
            }
         }
         return null;
      }
   }
}
