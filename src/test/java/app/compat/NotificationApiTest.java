/*
 * Checks NotificationApi against Robolectric's notification manager, package manager and looper.
 * Channels are created through the manager and found again through the helpers. Builder settings
 * are cleared and read back from the built notification. A broadcast is sent to a registered
 * receiver and is delivered by idling the main looper.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import com.android.billingclient.api.l_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationApiTest {
  @Test
  public void createsAndFindsTheTwoChannels() {
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    // Before any channel exists, the lookup returns null rather than throwing.
    assertNull(NotificationApi.getAvailabilityChannel(manager));
    manager.createNotificationChannel(NotificationApi.createAvailabilityChannel("Availability"));
    manager.createNotificationChannel(NotificationApi.createFallbackChannel("Misc"));
    // The availability channel must be created at high importance; the fallback channel keeps the
    // name it was given and default importance.
    assertEquals(NotificationManager.IMPORTANCE_HIGH, NotificationApi.getAvailabilityChannel(manager).getImportance());
    assertEquals("Misc", NotificationApi.getFallbackChannel(manager).getName().toString());
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, NotificationApi.getFallbackChannel(manager).getImportance());
  }

  @Test
  public void builderForAChannelWithItsSettingsCleared() {
    Notification.Builder builder = NotificationApi.createBuilder(RuntimeEnvironment.getApplication(), "chan");
    builder.setShortcutId("s").setTimeoutAfter(5L).setBadgeIconType(Notification.BADGE_ICON_LARGE);
    // Shortcut id, timeout and badge type are set first, so each clear or reset shows up as a
    // change in the built notification.
    NotificationApi.clearShortcutId(builder);
    NotificationApi.clearTimeoutAfter(builder);
    NotificationApi.clearSettingsText(builder);
    NotificationApi.setBadgeIconTypeNone(builder);
    NotificationApi.setGroupAlertBehaviorDefault(builder);
    Notification n = builder.build();
    assertEquals("chan", n.getChannelId());
    assertNull(n.getShortcutId());
    assertEquals(0L, n.getTimeoutAfter());
    assertEquals(Notification.BADGE_ICON_NONE, n.getBadgeIconType());
    // GROUP_ALERT_ALL is the platform default group alert behavior.
    assertEquals(Notification.GROUP_ALERT_ALL, n.getGroupAlertBehavior());
  }

  @Test
  public void registersTheBillingReceiver() {
    Context context = RuntimeEnvironment.getApplication();
    l_2 receiver = new l_2();
    NotificationApi.registerReceiver(context, receiver, new IntentFilter("purchases"), Context.RECEIVER_NOT_EXPORTED);
    context.sendBroadcast(new Intent("purchases"));
    // Broadcasts are delivered on the main looper, so it must be idled before the receiver is
    // checked.
    ShadowLooper.idleMainLooper();
    assertEquals("purchases", receiver.a.getAction());
  }

  @Test
  public void setsTheColorMode() {
    Configuration configuration = new Configuration();
    NotificationApi.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES);
    assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode);
  }
}
