// Stand-in for AppLovin's banner view: an empty view group that keeps whether it was destroyed.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.ViewGroup;

public class MaxAdView extends ViewGroup {
    public boolean destroyed;

    public MaxAdView(Context context) {
        super(context);
    }

    /**
     * Children are never laid out here, unlike AppLovin's banner view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void destroy() {
        destroyed = true;
    }
}
