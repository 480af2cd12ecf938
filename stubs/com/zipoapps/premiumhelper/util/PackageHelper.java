// Replacement for the purchase library's package helper: the context it reads the app's package from.
package com.zipoapps.premiumhelper.util;

import android.content.Context;

public final class PackageHelper {
   public final Context context;

   public PackageHelper(Context context) {
      this.context = context;
   }
}
