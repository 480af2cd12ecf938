// Replacement for the logging library's facade: debug, warning and error lines, and a logger per tag.
package w7;

import android.util.Log;

public final class d_2 {
    public static void a(String message) {
        Log.d("App", message);
    }

    public static void f(String message) {
        Log.w("App", message);
    }

    public static void b(String message) {
        Log.e("App", message);
    }

    public static void c(Throwable error) {
        Log.e("App", String.valueOf(error.getMessage()), error);
    }

    public static a_2 e(String tag) {
        return new a_2(tag);
    }
}
