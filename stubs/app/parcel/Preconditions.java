// Replacement for Play services' argument checks.
package app.parcel;

public final class Preconditions {
  public static void checkArgument(String message, boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
