// Stand-in for the ads library's event logger: writes each load failure to the Android log and keeps the last one.
package ads;

import android.content.Context;
import android.util.Log;

public final class AdsEventLogger {
    public static String lastFailure;

    public static void logLoadFailure(Context context, String format, String message) {
        lastFailure = format + ": " + message;
        Log.w("AdsEventLogger", lastFailure);
    }
}
