// Replacement for the ads SDK's copy of VolleyLog: logs under the Volley tag.
package com.google.android.gms.internal.ads;


import android.util.Log;
import java.util.Locale;

public final class X1_2 {
   public static boolean a = Log.isLoggable("Volley", Log.VERBOSE);

   /**
    * Logs even when a is false; Volley's v checks a first.
    */
   public static void a(String format, Object... args) {
      Log.v("Volley", String.format(Locale.US, format, args));
   }

   public static void b(String format, Object... args) {
      Log.e("Volley", String.format(Locale.US, format, args));
   }

   public static void c(String format, Object... args) {
      Log.d("Volley", String.format(Locale.US, format, args));
   }
}
