// Replacement for the material theme helpers: reads a color state list from styled attributes.
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class ThemeResources {
   public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
      // Reads the array only; Material first loads the resource id through AppCompat.
      return attributes.getColorStateList(index);
   }
}
