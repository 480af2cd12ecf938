/*
 * Static forwarders for notification channels, notification builder settings, configuration color
 * mode and broadcast receiver registration. The create and get calls for each channel share one
 * fixed channel id, so a get finds the channel that its create made once the channel is
 * registered.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;

public abstract class NotificationApi {
   public static NotificationChannel createAvailabilityChannel(String name) {
      // High importance, so this channel can make sound and pop up.
      return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
   }

   public static NotificationChannel createFallbackChannel(String name) {
      // Default importance makes sound but does not pop up.
      return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
   }

   public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
      // Returns null until a channel with this id has been created with the manager.
      return manager.getNotificationChannel("com.google.android.gms.availability");
   }

   public static NotificationChannel getFallbackChannel(NotificationManager manager) {
      return manager.getNotificationChannel("fcm_fallback_notification_channel");
   }

   public static Notification.Builder createBuilder(Context context, String channelId) {
      return new Notification.Builder(context, channelId);
   }

   public static Notification.Builder clearShortcutId(Notification.Builder builder) {
      // Null removes any shortcut link from the notification.
      return builder.setShortcutId((String)null);
   }

   public static Notification.Builder clearTimeoutAfter(Notification.Builder builder) {
      // Passes 0 as the timeout duration.
      return builder.setTimeoutAfter(0L);
   }

   public static Notification.Builder clearSettingsText(Notification.Builder builder) {
      return builder.setSettingsText((CharSequence)null);
   }

   public static Notification.Builder setBadgeIconTypeNone(Notification.Builder builder) {
      // BADGE_ICON_NONE shows no icon on the launcher badge.
      return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
   }

   public static void setGroupAlertBehaviorDefault(Notification.Builder builder) {
      // GROUP_ALERT_ALL lets both the group summary and its children make alerts.
      builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
   }

   public static void registerReceiver(Context context, com.android.billingclient.api.l_2 receiver, IntentFilter filter, int flags) {
      // flags carries the receiver's export setting.
      context.registerReceiver(receiver, filter, flags);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      // Writes the field directly; the configuration has to be applied elsewhere before it takes
      // effect.
      configuration.colorMode = colorMode;
   }

   public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
      // Only senders holding this billing permission can reach the receiver; a null handler runs
      // it on the main thread.
      context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
   }
}
