// Replacement for CardView's delegate: the card's background drawable and view, and its shadow padding.
package com.google.android.gms.internal.ads;

import android.graphics.Rect;

public class Gw {
    public final Object d;
    public final Object e;
    public final Rect shadowPadding = new Rect();

    public Gw(Object drawable, Object cardView) {
        d = drawable;
        e = cardView;
    }

    public void A(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
