// Stand-in for DivKit's rounded-corners helper: the view whose outline is clipped.
package views;

import android.view.View;

public class RoundedCornersHelper {
    public final View view;

    public RoundedCornersHelper(View view) {
        this.view = view;
    }
}
