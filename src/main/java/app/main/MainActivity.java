/*
 * Builds the launcher screen: it shows whether notifications are enabled, binds each button to a
 * preference click handler, a purchase library preference or the onboarding activity, and runs an
 * analytics session while the screen is started. onCreate does all the wiring once. onStart and
 * onStop open and close the session on the analytics object that MainApplication creates in its
 * own onCreate, which Android runs before any activity. A lifecycle observer keeps the public
 * started holder in step with the activity.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import app.compat.NotificationEnabledChecker;
import app.prefs.PreferenceClickHandler;
import app.prefs.PrivacyPreferenceClickHandler;
import app.prefs.RatePreferenceClickHandler;
import app.prefs.TermsPreferenceClickHandler;
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;
import com.zipoapps.premiumhelper.ui.preferences.common.OpenSettingsPreference;
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;
import lifecycle.LifecycleEventHandler;
import lifecycle.StartedStateHolder;

/**
 * The launcher screen.
 */
public class MainActivity extends AppCompatActivity {
  /**
   * Public so code outside the activity can ask whether the screen is started; the observer added
   * in onCreate updates it.
   */
  public final StartedStateHolder started = new StartedStateHolder();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    getLifecycle().addObserver(new LifecycleEventHandler(started, 0));
    // Read once here, so the label keeps the state from creation even if the setting changes while
    // the screen stays open.
    boolean enabled = new NotificationEnabledChecker(this).isNotificationEnabled();
    TextView notifications = findViewById(R.id.notifications);
    notifications.setText(enabled ? R.string.notifications_on : R.string.notifications_off);
    // The settings entries of the purchase library, each run by its click handler.
    Preference preference = new Preference(this);
    // Each click builds a fresh handler with this activity, and every handler gets the one
    // unattached Preference created above.
    findViewById(R.id.premium).setOnClickListener(v -> new PreferenceClickHandler(this).onPreferenceClick(preference));
    // Each entry runs the handler whose body does what the entry says: the one named Privacy shows
    // the rate dialog, the one named Rate opens the privacy link.
    findViewById(R.id.rate).setOnClickListener(v -> new PrivacyPreferenceClickHandler(this).onPreferenceClick(preference));
    findViewById(R.id.terms).setOnClickListener(v -> new TermsPreferenceClickHandler(this).onPreferenceClick(preference));
    findViewById(R.id.privacy).setOnClickListener(v -> new RatePreferenceClickHandler(this).onPreferenceClick(preference));
    findViewById(R.id.onboarding).setOnClickListener(v -> startActivity(new Intent(this, StartLikeProActivity.class)));
    // Its own preferences, each running the click role it installs.
    PremiumPreference feature = new PremiumPreference(this);
    // The key becomes part of the offering source recorded on click, giving
    // PREFERENCE_premium_feature.
    feature.setKey("premium_feature");
    findViewById(R.id.premium_feature).setOnClickListener(v -> feature.performClick());
    OpenSettingsPreference settings = new OpenSettingsPreference(this);
    settings.supportEmail = getString(R.string.support_email);
    findViewById(R.id.settings).setOnClickListener(v -> settings.performClick());
    PremiumSupportPreference support = new PremiumSupportPreference(this);
    // Copied from the settings entry after its address is set, so both entries use the one string
    // resource.
    support.email = settings.supportEmail;
    findViewById(R.id.support).setOnClickListener(v -> support.performClick());
  }

  @Override
  protected void onStart() {
    super.onStart();
    ((MainApplication) getApplication()).analytics.startSession(true);
  }

  @Override
  protected void onStop() {
    ((MainApplication) getApplication()).analytics.stopSession();
    // The session ends before the framework's stop work runs, mirroring onStart, where it begins
    // after super.onStart.
    super.onStop();
  }
}
