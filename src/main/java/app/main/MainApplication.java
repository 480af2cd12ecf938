package app.main;

import android.app.Application;
import config.ConfigKeys;
import premium.RemoteConfig;

/**
 * The app's process-wide setup.
 */
public class MainApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    // What the purchase, ads and onboarding library's initialisation does: one shared instance
    // with the app's configuration.
    RemoteConfig helper = new RemoteConfig();
    helper.config.put(ConfigKeys.MAIN_SKU, "premium");
    helper.config.put(ConfigKeys.TERMS_URL, "https://example.com/terms");
    helper.config.put(ConfigKeys.PRIVACY_URL, "https://example.com/privacy");
    RemoteConfig.instance = helper;
  }
}
