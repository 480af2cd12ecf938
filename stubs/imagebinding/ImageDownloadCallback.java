// Replacement for DivKit's image download callback of the image binder: shows the picture and fades it in.
package imagebinding;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import app.imageloading.SharedStateHolder;
import binding.BindingContext;
import binding.DivView;
import expression.ExpressionResolver;
import imageloader.ImageLoadCallback;
import model.ImageModel;
import views.LoadableImageView;

public class ImageDownloadCallback implements ImageLoadCallback {
   private final LoadableImageView view;
   private final SharedStateHolder binder;
   private final ImageModel model;
   private final ExpressionResolver resolver;

   public ImageDownloadCallback(LoadableImageView view, SharedStateHolder binder, BindingContext context, ImageModel model,
         ExpressionResolver resolver, Uri url, DivView rootView) {
      this.view = view;
      this.binder = binder;
      this.model = model;
      this.resolver = resolver;
   }

   @Override
   public void onSuccess(PictureDrawable drawable) {
      view.imageLoaded = true;
      view.setImageDrawable(drawable);
      SharedStateHolder.applyFadeAnimation(binder, view, model, resolver, null);
   }

   @Override
   public void onError() {
   }
}
