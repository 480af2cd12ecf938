package app.main;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.compat.NotificationEnabledChecker;

/**
 * The launcher screen.
 */
public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    boolean enabled = new NotificationEnabledChecker(this).isNotificationEnabled();
    TextView notifications = findViewById(R.id.notifications);
    notifications.setText(enabled ? R.string.notifications_on : R.string.notifications_off);
  }

  @Override
  protected void onStart() {
    super.onStart();
    ((MainApplication) getApplication()).analytics.startSession(true);
  }

  @Override
  protected void onStop() {
    ((MainApplication) getApplication()).analytics.stopSession();
    super.onStop();
  }
}
