// Replacement for androidx.core's colour lookup: hands on to the context.
package compat;

import android.content.Context;

public final class ContextColors {
   public static int getColor(Context context, int id) {
      return context.getColor(id);
   }
}
