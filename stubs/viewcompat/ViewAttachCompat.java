// Replacement for androidx.core's ViewCompat.isAttachedToWindow.
package viewcompat;

import android.view.View;

public final class ViewAttachCompat {
   public static boolean isAttachedToWindow(View view) {
      return view.isAttachedToWindow();
   }
}
