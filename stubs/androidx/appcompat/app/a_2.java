// Replacement for merged Kotlin and OkHttp helpers under one shrunk name: set build, task log line and duration format.
package androidx.appcompat.app;

import builders.SetBuilder;
import concurrent.TaskRunner;

public final class a_2 {
   public static SetBuilder H(SetBuilder builder) {
      builder.readOnly = true;
      return builder;
   }

   public static void E(TaskRunner.Task task, String queue, String message) {
      TaskRunner.logger.fine(queue + " " + String.format("%-22s", message) + ": " + task.name);
   }

   public static String d0(long ns) {
      String s;
      if (ns <= -999_500_000L) s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
      else if (ns <= -999_500L) s = (ns - 500_000L) / 1_000_000L + " ms";
      else if (ns <= 0L) s = (ns - 500L) / 1_000L + " µs";
      else if (ns < 999_500L) s = (ns + 500L) / 1_000L + " µs";
      else if (ns < 999_500_000L) s = (ns + 500_000L) / 1_000_000L + " ms";
      else s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
      return String.format("%6s", s);
   }
}
