// Replacement for the logging library's facade: debug, warning and error lines, and a logger per tag.
package w7;

import android.util.Log;

public final class Timber {
    /**
     * This always writes to the log, unlike Timber, which logs only through planted trees.
     */
    public static void d(String message) {
        Log.d("App", message);
    }

    public static void w(String message) {
        Log.w("App", message);
    }

    public static void e(String message) {
        Log.e("App", message);
    }

    public static void e(Throwable error) {
        Log.e("App", String.valueOf(error.getMessage()), error);
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }
}
