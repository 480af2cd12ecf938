// Stand-in for the ads SDK's banner view: an empty view group that keeps whether it was destroyed.
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

public class AdView extends ViewGroup {
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void destroy() {
        destroyed = true;
    }
}
