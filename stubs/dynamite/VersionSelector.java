// Stand-in for the module loader's version policy.
package dynamite;

import android.content.Context;

public interface VersionSelector {
   VersionSelection compareVersions(Context context, String moduleId, VersionSource source);
}
