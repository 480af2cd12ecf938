// Stand-in for the crash reporter's report task: hands the report to its handler.
package crash;

import core.SettingsSource;
import java.util.concurrent.Callable;

public class UncaughtExceptionTask implements Callable<Object> {
   public final CrashHandler handler;
   public final long time;
   public final Throwable error;
   public final Thread thread;

   public UncaughtExceptionTask(CrashHandler handler, long time, Throwable error, Thread thread, SettingsSource settings) {
      this.handler = handler;
      this.time = time;
      this.error = error;
      this.thread = thread;
   }

   @Override
   public Object call() {
      synchronized (handler.reports) {
         handler.reports.add(this);
      }
      return null;
   }
}
