// Replacement for DivKit's stored value declaration error.
package app.storedvalue;

public final class StoredValueException extends Exception {
   public StoredValueException(String message) {
      super(message);
   }

   public StoredValueException(String message, Throwable cause) {
      super(message, cause);
   }
}
