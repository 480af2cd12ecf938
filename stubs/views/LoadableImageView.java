// Stand-in for the same DivKit image view as the binder names it: URL, load reference and unfiltered bitmap.
package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import imageloader.ImageLoadHandle;
import widget.FilterableImageView;

public class LoadableImageView extends FilterableImageView {
   public Uri imageUrl;
   public ImageLoadHandle loadReference;
   public Bitmap currentBitmapWithoutFilters;

   public LoadableImageView(Context context) {
      super(context);
   }

   public boolean isImageLoaded() {
      return imageLoaded;
   }
}
