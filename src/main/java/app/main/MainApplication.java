package app.main;

import android.app.Application;

/**
 * The app's process-wide setup.
 */
public class MainApplication extends Application {
}
