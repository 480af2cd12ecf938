// Replacement for DivKit's indicator item size base and image helpers: blend modes and bitmap filters.
package common;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import binding.BindingContext;
import java.util.List;
import kotlin.jvm.functions.Function1;
import model.ImageBlendMode;

public abstract class CommonBase {
   public static PorterDuff.Mode toPorterDuffMode(ImageBlendMode mode) {
      return PorterDuff.Mode.valueOf(mode.name());
   }

   // No filter renderer is present, so the bitmap is handed on as it is.
   public static void applyBitmapFilters(View view, BindingContext context, Bitmap bitmap, List<?> filters,
         Function1<? super Bitmap, ?> onFiltered) {
      onFiltered.invoke(bitmap);
   }
}
