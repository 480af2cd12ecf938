// Hands on to the served module loader for the local and remote versions of a dynamic module.
package dynamite;

import android.content.Context;
import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersions {
   public static int getRemoteVersion(Context context, String moduleId, boolean force) {
      return DynamiteModule.zza(context, moduleId, force);
   }

   public static int getLocalVersion(Context context, String moduleId) {
      return DynamiteModule.getLocalVersion(context, moduleId);
   }
}
