// Replacement for androidx.core's package query flags: permissions and services, as on older releases.
package app.compat;

import android.content.pm.PackageManager;

public final class PackageQueryFlags {
   public static PackageManager.PackageInfoFlags create() {
      return PackageManager.PackageInfoFlags.of(4100);
   }
}
