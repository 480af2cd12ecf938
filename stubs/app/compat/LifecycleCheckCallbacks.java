// Replacement for androidx.core's recreate lifecycle check: remembers the token of the activity being recreated.
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback is empty and the activity is ignored; androidx.core's version tracks that
 * activity's start and destruction to queue its stop.
 */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
   public Object currentlyRecreatingToken;
   public LifecycleCheckCallbacks(Activity activity) {
   }

   @Override
   public void onActivityCreated(Activity a, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityStarted(Activity a) {
   }

   @Override
   public void onActivityResumed(Activity a) {
   }

   @Override
   public void onActivityPaused(Activity a) {
   }

   @Override
   public void onActivityStopped(Activity a) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity a, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity a) {
   }
}
