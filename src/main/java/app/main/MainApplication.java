package app.main;

import android.app.Application;
import app.consent.ConsentManager;
import com.zipoapps.blytics.LogcatPlatform;
import config.ConfigKeys;
import java.util.Collections;
import premium.AppHelperAccess;
import premium.RemoteConfig;

/**
 * The app's process-wide setup.
 */
public class MainApplication extends Application {
  /** Analytics counters and sessions; the launcher starts a session while it is shown. */
  public ConsentManager analytics;

  @Override
  public void onCreate() {
    super.onCreate();
    // What the purchase, ads and onboarding library's initialisation does: one shared instance
    // with the app's configuration.
    RemoteConfig helper = new RemoteConfig();
    // The configuration is filled in before the instance is published, so no reader sees it half
    // set.
    helper.config.put(ConfigKeys.MAIN_SKU, "premium");
    helper.config.put(ConfigKeys.TERMS_URL, "https://example.com/terms");
    helper.config.put(ConfigKeys.PRIVACY_URL, "https://example.com/privacy");
    // Published in Application.onCreate, before any activity is created, so RemoteConfig.instance
    // is set whenever the launcher runs.
    RemoteConfig.instance = helper;
    AppHelperAccess.initialize(this);
    // Set here so that MainActivity.onStart can dereference analytics without a null check.
    analytics = new ConsentManager(this, 6);
    analytics.targets = Collections.singletonList(new LogcatPlatform());
  }
}
