/*
 * Sets the large icon shown when a big-picture notification is expanded.
 */
package app.compat;

import android.graphics.Bitmap;

public abstract class BigPictureStyleApi {
   public static void setBigLargeIcon(android.app.Notification.BigPictureStyle notification, Bitmap bigLargeIconBitmap) {
      notification.bigLargeIcon(bigLargeIconBitmap);
   }
}
