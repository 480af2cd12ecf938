/*
 * Launches MainActivity through Robolectric's full setup lifecycle and checks the app's wiring:
 * the application object is a MainApplication, there is no support action bar, and the
 * notifications text view reads "Notifications are on".
 */
package app.main;

import static org.junit.Assert.*;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensAndShowsItsScreen() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    assertNull(activity.getSupportActionBar());
    TextView notifications = activity.findViewById(R.id.notifications);
    assertEquals("Notifications are on", notifications.getText().toString());
  }
}
