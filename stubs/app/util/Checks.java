// Replacement for Preconditions: throws NullPointerException with the message when a reference is null.
package app.util;

public final class Checks {
   public static void checkNotNull(Object reference, String message) {
      if (reference == null) throw new NullPointerException(message);
   }
}
