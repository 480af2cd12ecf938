/*
 * Tells whether the app may post notifications. API 24 and later ask NotificationManager directly.
 * Older platforms call AppOpsManager's hidden checkOpNoThrow through reflection, using the app's
 * uid and package name. Any reflection failure counts as enabled.
 */
package app.compat;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationEnabledChecker {
   public final Context context;
   public final NotificationManager notificationManager;

   static {
      new HashSet<>();
   }

   public NotificationEnabledChecker(Context context) {
      super();
      this.context = context;
      // Looked up once in the constructor; only the API 24+ path reads it.
      this.notificationManager = (NotificationManager)context.getSystemService("notification");
   }

   public final boolean isNotificationEnabled() {
      if (Build.VERSION.SDK_INT >= 24) {
         return this.notificationManager.areNotificationsEnabled();
      } else {
         final AppOpsManager appOps = (AppOpsManager)this.context.getSystemService("appops");
         final ApplicationInfo appInfo = this.context.getApplicationInfo();
         // Package name and uid must belong to the same app for the app-op check to match.
         final String pkg = this.context.getApplicationContext().getPackageName();
         final int uid = appInfo.uid;

         // Older platforms expose the check only through hidden AppOpsManager members.
         Class appOpsClass;
         try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            final Class[] paramTypes = new Class[]{Integer.TYPE, Integer.TYPE, String.class};
            final Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", paramTypes);
            final Field opValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument to get is ignored.
            final Integer value = (Integer)opValue.get(Integer.class);
            final Object result = checkOpNoThrowMethod.invoke(appOps, value, uid, pkg);
            // Any mode other than allowed counts as blocked.
            return ((Number)result).intValue() == AppOpsManager.MODE_ALLOWED;
         } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException e) {
            // If the hidden members are missing or the call fails, notifications are assumed
            // enabled rather than blocked.
            return true;
         } catch (IllegalAccessException e) {
            return true;
         } catch (RuntimeException e) {
            return true;
         }
      }
   }
}
