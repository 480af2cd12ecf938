// Replacement for DivKit's raw JSON storage error.
package app.rawjson;

public final class RawJsonException extends Exception {
   public RawJsonException(String message, Throwable cause) {
      super(message, cause);
   }
}
