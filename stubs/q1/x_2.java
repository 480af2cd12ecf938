// Stand-in for the ads SDK's verbose logger.
package q1;

import android.util.Log;

public class x_2 {
    public static void k(String message) {
        Log.v("Ads", message);
    }
}
