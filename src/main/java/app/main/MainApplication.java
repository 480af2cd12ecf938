package app.main;

import android.app.Application;
import premium.AppHelperAccess;

/**
 * The app's process-wide setup.
 */
public class MainApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    AppHelperAccess.initialize(this);
  }
}
