// Replacement for the logging library's tagged logger: writes to the Android log under its tag.
package w7;

import android.util.Log;

public final class Tree {
    private final String tag;

    Tree(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void i(String message) {
        Log.i(tag, message);
    }
}
