// Replacement for the crash reporter's controller: a background worker and the log lines it has written.
package app.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class CrashController {
   public final ExecutorService worker;
   public final List<String> log = Collections.synchronizedList(new ArrayList<>());

   public CrashController(ExecutorService worker) {
      this.worker = worker;
   }
}
