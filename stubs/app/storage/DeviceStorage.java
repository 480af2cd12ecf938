// Stand-in for a device storage library: holds the scheduler its work runs on.
package app.storage;

import app.scheduling.TaskScheduler;

public final class DeviceStorage {
   public final TaskScheduler scheduler;

   public DeviceStorage(TaskScheduler scheduler) {
      this.scheduler = scheduler;
   }
}
