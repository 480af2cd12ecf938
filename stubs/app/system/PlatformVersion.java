// Replacement for the platform version check: Android 8.0 or later.
package app.system;

import android.os.Build;

public final class PlatformVersion {
   public static boolean isModernPlatform() {
      return Build.VERSION.SDK_INT >= 26;
   }
}
