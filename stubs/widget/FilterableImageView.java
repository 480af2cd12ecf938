// Stand-in for DivKit's image view: an image view that knows whether its image has loaded.
package widget;

import android.content.Context;
import android.widget.ImageView;

public class FilterableImageView extends ImageView {
   public boolean imageLoaded;

   public FilterableImageView(Context context) {
      super(context);
   }

   public boolean isImageReady() {
      return imageLoaded;
   }
}
