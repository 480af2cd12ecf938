package app.main;

import android.app.Application;
import premium.RemoteConfig;

/**
 * The app's process-wide setup.
 */
public class MainApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    // What the purchase, ads and onboarding library's initialisation does: one shared instance.
    RemoteConfig.instance = new RemoteConfig();
  }
}
