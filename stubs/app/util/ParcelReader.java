// Replacement for the Kotlin runtime's float rounding (roundToInt).
package app.util;

public final class ParcelReader {
   public static int roundToInt(float value) {
      if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
      return Math.round(value);
   }
}
