// Replacement for a dependency-injection module: holds the application.
package app.consent;

import android.app.Application;

public class AppContext {
    public final Application application;

    public AppContext(Application application) {
        this.application = application;
    }
}
