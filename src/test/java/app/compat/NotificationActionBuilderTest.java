/*
 * Checks the fields that NotificationActionBuilder fills in: a fixed drawable as the icon, a title
 * cut to a maximum length, and enabled and mutable both set to true.
 */
package app.compat;

import static org.junit.Assert.*;

import androidx.core.app.NotificationCompat;
import app.main.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationActionBuilderTest {
  @Test
  public void actionWithTheFixedIconAndALimitedTitle() {
    StringBuilder longTitle = new StringBuilder();
    // 6000 characters exceed the limit, so the title is expected to be cut to 5120; a short title
    // such as "Buy" stays as it is.
    for (int i = 0; i < 6000; i++) longTitle.append('a');
    NotificationActionBuilder action = new NotificationActionBuilder(longTitle.toString(), null);
    // The literal and the generated resource constant are both pinned, so a change to the resource
    // id fails here first.
    assertEquals(2131230963, action.iconResId);
    assertEquals(R.drawable.ic_notification_action, action.iconResId);
    assertEquals(5120, action.title.length());
    assertTrue(action.enabled);
    assertTrue(action.mutable);
    assertEquals("Buy", new NotificationActionBuilder("Buy", null).title);
    assertEquals(action.iconResId, new NotificationCompat.Action(action.iconResId, action.title, null).getIconCompat().getResId());
  }
}
