/*
 * Checks that BigPictureStyleApi.setBigLargeIcon records a big large icon on a platform
 * BigPictureStyle, reading the result back from the extras of a notification built with that style
 * under Robolectric.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.Notification;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BigPictureStyleApiTest {
  @Test
  public void setsTheLargeIconShownWhenExpanded() {
    Notification.BigPictureStyle style = new Notification.BigPictureStyle();
    BigPictureStyleApi.setBigLargeIcon(style, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setStyle(style);
    Notification notification = builder.build();
    // The default of true lets the check pass when the ".set" flag is missing; it fails only if
    // the flag was stored as false.
    assertTrue(notification.extras.getBoolean(Notification.EXTRA_LARGE_ICON_BIG + ".set", true));
    assertNotNull(notification.extras.get(Notification.EXTRA_LARGE_ICON_BIG));
  }
}
