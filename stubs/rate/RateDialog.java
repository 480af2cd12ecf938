// Stand-in for the purchase library's rate dialog: its context, its style and the default style.
package rate;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

public class RateDialog {
   private final Context context;
   public RateStyle style;
   public final Lazy<RateStyle> defaultStyle;

   public RateDialog(Context context, RateStyle defaultStyle) {
      this.context = context;
      this.defaultStyle = LazyKt.lazyOf(defaultStyle);
   }

   public Context K() {
      return context;
   }
}
