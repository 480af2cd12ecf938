// Stand-in for the ads SDK's verbose logger.
package q1;

import android.util.Log;

public class AdsLog {
    public static void verbose(String message) {
        Log.v("Ads", message);
    }
}
