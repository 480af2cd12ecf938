// Stand-in for the module loader's version lookups.
package dynamite;

import android.content.Context;

public interface VersionSource {
   int resolveIdentifier(Context context, String moduleId, boolean force);

   int resolveLocalIdentifier(Context context, String moduleId);
}
