// Replacement for OkHttp's task runner: queued tasks run on its backend's threads, through the app's worker runnable.
package concurrent;

import app.tagged.TaggedHolder;
import app.tasks.TaskRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;
import threads.NamedThreadFactory;

public final class TaskRunner {
   public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
   public static final TaskRunner INSTANCE = new TaskRunner(new TaggedHolder(new NamedThreadFactory("OkHttp TaskRunner", true)));
   public final TaggedHolder backend;
   private final ArrayDeque<Task> ready = new ArrayDeque<>();

   public TaskRunner(TaggedHolder backend) {
      this.backend = backend;
   }

   public void schedule(Task task) {
      synchronized (this) {
         ready.add(task);
      }
      ((ThreadPoolExecutor) backend.getValue()).execute(new TaskRunnable(this, 3));
   }

   public Task awaitTaskToRun() {
      return ready.poll();
   }

   public static void runTask(TaskRunner runner, Task task) {
      // OkHttp renames the thread after the task and reschedules it by the delay it returns; this
      // stub just runs the body once.
      task.body.run();
   }

   public static final class Task {
      public final String name;
      public final String queue;
      public final Runnable body;

      public Task(String name, String queue, Runnable body) {
         this.name = name;
         this.queue = queue;
         this.body = body;
      }
   }
}
