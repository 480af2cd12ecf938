// Replacement for DivKit's size helper: dp to pixels.
package b2;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUnits {
    public static float dpToPixels(int dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
