// Stand-in for DivKit's root view: keeps the image loads of its views.
package binding;

import android.view.View;
import imageloader.ImageLoadHandle;
import java.util.HashMap;
import java.util.Map;

public class RootView {
   public final Map<View, ImageLoadHandle> loadReferences = new HashMap<>();

   public void addLoadReference(ImageLoadHandle reference, View view) {
      loadReferences.put(view, reference);
   }
}
