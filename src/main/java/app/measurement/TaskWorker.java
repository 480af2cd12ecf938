/*
 * Runs queued PriorityTasks on a thread owned by a TaskScheduler. It first takes a permit from the
 * scheduler's threadSemaphore. It then polls tasks, running each one at background priority unless
 * it is urgent. When the queue is empty it waits on its own lock for up to 30 seconds, then
 * rechecks under the scheduler's threadLock and exits if the queue is still empty. On exit,
 * shutdown returns the permit, wakes threadLock waiters, and clears whichever scheduler slot
 * points at this thread.
 */
package app.measurement;

import android.os.Process;

import app.parcel.ArgumentChecks;

import java.util.concurrent.BlockingQueue;

public final class TaskWorker extends Thread {
   public final BlockingQueue taskQueue;
   public final TaskScheduler scheduler;
   public final Object lock;
   /**
    * Makes shutdown act once, even though both the idle exit path and the finally block call it.
    */
   public boolean released;

   public final void shutdown() {
      synchronized (this.scheduler.threadLock) {
         if (!this.released) {
            this.scheduler.threadSemaphore.release();
            this.scheduler.threadLock.notifyAll();
            // Only the worker and network slots are recognized; any other thread is logged as an
            // error but still releases its permit.
            if (this == this.scheduler.workerThread) {
               this.scheduler.workerThread = null;
            } else if (this == this.scheduler.networkThread) {
               this.scheduler.networkThread = null;
            } else {
               MeasurementLog logger = ((MeasurementRuntime) this.scheduler.runtime).log;
               MeasurementRuntime.requireInitialized(logger);
               logger.error.log("Current scheduler thread is neither worker nor network");
            }

            this.released = true;
         }
      }
   }

   @Override
   public final void run() {
      boolean acquired = false;

      // Retries until a permit is obtained; an interrupt is logged and does not end the thread.
      while (!acquired) {
         try {
            this.scheduler.threadSemaphore.acquire();
            acquired = true;
         } catch (InterruptedException e) {
            MeasurementLog logger = ((MeasurementRuntime) this.scheduler.runtime).log;
            MeasurementRuntime.requireInitialized(logger);
            String message = String.valueOf(this.getName()).concat(" was interrupted");
            logger.warn.log(e, message);
         }
      }

      try {
         // The starting priority is captured once so that urgent tasks run at it again after a
         // background task has lowered it.
         int priority = Process.getThreadPriority(Process.myTid());

         while (true) {
            while (true) {
               PriorityTask task;
               if ((task = (PriorityTask) this.taskQueue.poll()) != null) {
                  // tasks that are not urgent run at background priority
                  int taskPriority;
                  if (!task.isUrgent) {
                     taskPriority = Process.THREAD_PRIORITY_BACKGROUND;
                  } else {
                     taskPriority = priority;
                  }

                  Process.setThreadPriority(taskPriority);
                  task.run();
               } else {
                  synchronized (this.lock) {
                     // Rechecking under the lock keeps the thread from sleeping the full 30
                     // seconds when a task and its wakeUp notify arrived before this block.
                     if (this.taskQueue.peek() == null) {
                        try {
                           this.lock.wait(30000L);
                        } catch (InterruptedException e) {
                           MeasurementLog logger = ((MeasurementRuntime) this.scheduler.runtime).log;
                           MeasurementRuntime.requireInitialized(logger);
                           String message = String.valueOf(this.getName()).concat(" was interrupted");
                           logger.warn.log(e, message);
                        }
                     }
                  }

                  // Done under threadLock, the same lock shutdown takes, so the empty check and
                  // the slot clearing happen together; a task found here sends the loop back to
                  // polling.
                  synchronized (this.scheduler.threadLock) {
                     if (this.taskQueue.peek() == null) {
                        this.shutdown();
                        return;
                     }
                  }
               }
            }
         }
      } finally {
         // Also runs when a task throws; after the normal return, released turns this call into a
         // no-op.
         this.shutdown();
      }
   }

   /**
    * Cuts short an idle 30-second wait so newly queued tasks are polled at once.
    */
   public final void wakeUp() {
      synchronized (this.lock) {
         this.lock.notifyAll();
      }
   }

   public TaskWorker(TaskScheduler scheduler, String name, BlockingQueue queue) {
      this.released = false;
      this.scheduler = scheduler;
      ArgumentChecks.checkNotNull(queue);
      this.lock = new Object();
      this.taskQueue = queue;
      this.setName(name);
   }
}
