// Replacement for DivKit's image loader wrapper: SVG addresses go to the SVG loader where there is one, the rest to the provided loader.
package app.imageloading;

import imageloader.ImageLoadCallback;
import imageloader.ImageLoadHandle;
import imageloader.ImageLoader;

public class SvgAwareImageLoader {
   public ImageLoader providedLoader;
   public ImageLoader svgLoader;

   public ImageLoadHandle loadImage(String imageUrl, ImageLoadCallback callback) {
      return pick(imageUrl).loadImage(imageUrl, callback);
   }

   public ImageLoadHandle loadImageBytes(String imageUrl, ImageLoadCallback callback) {
      return pick(imageUrl).loadImageBytes(imageUrl, callback);
   }

   private ImageLoader pick(String imageUrl) {
      int query = imageUrl.indexOf('?');
      boolean svg = (query < 0 ? imageUrl : imageUrl.substring(0, query)).endsWith(".svg");
      return svg && svgLoader != null ? svgLoader : providedLoader;
   }
}
