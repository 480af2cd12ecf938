// Replacement for DivKit's size helper: dp to pixels.
package b2;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class h_2 {
    public static float O(int dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
