// Replacement for androidx.core's activity recreator: the activity thread members looked up by reflection (null where absent).
package app.compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final Field mainThreadField = field("mMainThread");
   public static final Field tokenField = field("mToken");
   public static final Method performStopTwoArgs = method("performStopActivity", android.os.IBinder.class, boolean.class);
   public static final Method performStopThreeArgs = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
   /**
    * Looked up on every API level here, whereas androidx.core looks this method up only on API 26
    * and 27 and leaves it null elsewhere.
    */
   public static final Method relaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
         java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
         android.content.res.Configuration.class, boolean.class, boolean.class);

   private static Field field(String name) {
      try {
         Field f = Activity.class.getDeclaredField(name);
         f.setAccessible(true);
         return f;
      } catch (Throwable t) {
         return null;
      }
   }

   private static Method method(String name, Class<?>... types) {
      try {
         Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
         m.setAccessible(true);
         return m;
      } catch (Throwable t) {
         return null;
      }
   }
}
