// Replacement for DivKit's image download callback: told of a loaded picture or a failure.
package imageloader;

import android.graphics.drawable.PictureDrawable;

public interface ImageLoadCallback {
   void onSuccess(PictureDrawable drawable);

   void onError();
}
