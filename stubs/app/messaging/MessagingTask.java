// Stand-in for a storage library's posted task: holds its storage and kind (the library's step is not rebuilt).
package app.messaging;

import app.storage.DeviceStorage;

public final class MessagingTask implements Runnable {
   public final DeviceStorage storage;
   public final int kind;

   public MessagingTask(DeviceStorage storage, int kind) {
      this.storage = storage;
      this.kind = kind;
   }

   @Override
   public void run() {
   }
}
