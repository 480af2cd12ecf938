// Replacement for DivKit's image view callbacks: kind 0 sets a bitmap, kind 1 a placeholder until the image loads.
package imagebinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.LoadableImageView;

public class ImageViewCallback implements Function1<Object, Unit> {
   private final LoadableImageView view;
   private final int kind;

   public ImageViewCallback(LoadableImageView view, int kind) {
      this.view = view;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Object value) {
      if (kind == 0) {
         view.setImageBitmap((Bitmap) value);
      } else if (!view.isImageLoaded()) {
         view.setImageDrawable((Drawable) value);
      }
      return Unit.INSTANCE;
   }
}
