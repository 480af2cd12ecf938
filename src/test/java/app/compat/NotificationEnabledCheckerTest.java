/*
 * Checks that NotificationEnabledChecker reports the enabled state that the notification manager
 * currently gives.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationEnabledCheckerTest {
  @Test
  public void answersWhatTheNotificationManagerSays() {
    NotificationEnabledChecker checker = new NotificationEnabledChecker(RuntimeEnvironment.getApplication());
    assertTrue(checker.isNotificationEnabled());
    // The checker was built before this switch, so getting false shows that it asks the manager
    // again on each call instead of caching the first answer.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    assertFalse(checker.isNotificationEnabled());
  }
}
