// Replacement for the SVG loader's image-bytes reference: the SVG loader loads no raw bytes, so nothing runs.
package svgloading;

import app.imageloading.SharedStateHolder;
import imageloader.ImageLoadCallback;
import imageloader.ImageLoadHandle;

public class ByteArrayDownloadRequest implements ImageLoadHandle {
   public ByteArrayDownloadRequest(SharedStateHolder loader, String imageUrl, ImageLoadCallback callback) {
   }

   @Override
   public void cancel() {
   }
}
