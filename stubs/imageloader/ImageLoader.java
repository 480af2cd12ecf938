// Replacement for DivKit's image loader API: loads images and image bytes by URL.
package imageloader;

public interface ImageLoader {
   ImageLoadHandle loadImage(String imageUrl, ImageLoadCallback callback);

   ImageLoadHandle loadImage(String imageUrl, ImageLoadCallback callback, int connectTimeoutMs);

   ImageLoadHandle loadImageBytes(String imageUrl, ImageLoadCallback callback);

   ImageLoadHandle loadImageBytes(String imageUrl, ImageLoadCallback callback, int connectTimeoutMs);

   Boolean hasSvgSupport();
}
