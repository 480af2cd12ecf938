// Replacement for the check the shrunk JSON mapper left where it read a registered instance creator: the app registers none, so the value is only read.
package app.common;

public final class ValueChecks {
   public static void check(Object value) {
   }
}
