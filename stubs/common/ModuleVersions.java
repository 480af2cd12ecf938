// Stand-in for Play services' dynamite module versions: no remote module is installed here.
package common;

import android.content.Context;

public final class ModuleVersions {
   public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
      // Always 0, whatever the arguments; Play services reports the installed module's version.
      return 0;
   }
}
