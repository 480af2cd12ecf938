// Replacement for DivKit's SVG cache: pictures by URL, kept while the URL is.
package svgcache;

import android.graphics.drawable.PictureDrawable;
import java.util.WeakHashMap;

public class SvgCache {
   public final WeakHashMap<String, PictureDrawable> memoryCache = new WeakHashMap<>();

   public SvgCache(int kind) {
   }
}
