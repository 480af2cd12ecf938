// Replacement for a storage library's task scheduler.
package app.scheduling;

public interface TaskScheduler {
   void schedule(Runnable task);
}
