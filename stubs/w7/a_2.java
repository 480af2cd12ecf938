// Replacement for the logging library's tagged logger: writes to the Android log under its tag.
package w7;

import android.util.Log;

public final class a_2 {
    private final String tag;

    a_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }

    public void l(String message) {
        Log.i(tag, message);
    }
}
