// Replacement for DivKit's preview callback of the image binder: shows the preview until the image loads.
package bindingcallbacks;

import android.graphics.Bitmap;
import app.imageloading.SharedStateHolder;
import binding.BindingContext;
import expression.ExpressionResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.ImageModel;
import views.LoadableImageView;

public class ImageBindingCallback implements Function1<Bitmap, Unit> {
   private final LoadableImageView view;

   public ImageBindingCallback(LoadableImageView view, SharedStateHolder binder, BindingContext context, ImageModel model,
         ExpressionResolver resolver, int kind) {
      this.view = view;
   }

   @Override
   public Unit invoke(Bitmap preview) {
      if (!view.isImageLoaded()) {
         view.setImageBitmap(preview);
      }
      return Unit.INSTANCE;
   }
}
