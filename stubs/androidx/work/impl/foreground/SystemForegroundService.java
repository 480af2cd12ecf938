// Replacement for WorkManager's foreground service under the shrunk field name of its notification manager.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
   public NotificationManager g;

   @Override
   public void onCreate() {
      super.onCreate();
      g = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }
}
