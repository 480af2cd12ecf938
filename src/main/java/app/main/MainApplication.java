package app.main;

import android.app.Application;
import app.consent.ConsentManager;
import com.zipoapps.blytics.LogcatPlatform;
import java.util.Collections;
import premium.AppHelperAccess;

/**
 * The app's process-wide setup.
 */
public class MainApplication extends Application {
  /** Analytics counters and sessions; the launcher starts a session while it is shown. */
  public ConsentManager analytics;

  @Override
  public void onCreate() {
    super.onCreate();
    AppHelperAccess.initialize(this);
    analytics = new ConsentManager(this, 6);
    analytics.targets = Collections.singletonList(new LogcatPlatform());
  }
}
