/*
 * Builds a notification action around a title and a pending intent, with a default resource icon,
 * an empty extras bundle, and the enabled and mutable flags set.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import app.main.R;

public final class NotificationActionBuilder {
    public final CharSequence title;
    public final PendingIntent pendingIntent;

    public boolean enabled;
    public final Bundle extras;
    public final boolean mutable;

    public IconCompat icon;
    /**
     * Stays 0 unless the icon is resource-backed.
     */
    public int iconResId;

    public NotificationActionBuilder(String title, PendingIntent pendingIntent) {
        IconCompat icon = IconCompat.createWithResource(null, "", R.drawable.ic_notification_action);

        Bundle bundle = new Bundle();

        this.enabled = true;
        this.icon = icon;

        // Only resource-backed icons carry a resource id.
        if (icon.getType() == IconCompat.TYPE_RESOURCE) {
            this.iconResId = icon.getResId();
        }

        // The title passes through BooleanFlag.toCharSequence before it is stored.
        this.title = BooleanFlag.toCharSequence(title);
        this.pendingIntent = pendingIntent;
        this.extras = bundle;
        this.mutable = true;
        this.enabled = true;
    }
}
