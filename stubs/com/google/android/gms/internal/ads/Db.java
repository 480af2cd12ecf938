// Stand-in for the ads SDK's logger: writes the message to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Db {
   public static void g(String message) {
      Log.e("Ads", message);
   }
}
