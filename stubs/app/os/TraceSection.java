// Replacement for androidx.core's trace helper: hands on to the platform trace.
package app.os;

import android.os.Trace;

public final class TraceSection {
   public static void begin(String name) {
      Trace.beginSection(name);
   }

   public static void end() {
      Trace.endSection();
   }
}
