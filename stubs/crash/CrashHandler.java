// Stand-in for the crash reporter's uncaught-exception handler: a worker thread and the reports it has taken.
package crash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashHandler {
   public final ExecutorService worker = Executors.newSingleThreadExecutor();
   public final List<UncaughtExceptionTask> reports = new ArrayList<>();
}
