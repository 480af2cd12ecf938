// Stand-in for the ads SDK's logger: writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Db {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
