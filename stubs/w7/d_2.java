// Replacement for the logging library's facade: debug and warning lines, and a logger per tag.
package w7;

import android.util.Log;

public final class d_2 {
    public static void a(String message) {
        Log.d("App", message);
    }

    public static void f(String message) {
        Log.w("App", message);
    }

    public static a_2 e(String tag) {
        return new a_2(tag);
    }
}
