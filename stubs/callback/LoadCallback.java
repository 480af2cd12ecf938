// Stand-in for the ads SDK's load callback: ignores a failure until overridden.
package callback;

import app.ads3.LoadError;

public abstract class LoadCallback {
    public void onLoadFailed(LoadError error) {
    }
}
