// Replacement for a shrinker's helper that takes a value and does nothing with it.
package util;

public class Casts {
   public static void consume(Object value) {
   }
}
