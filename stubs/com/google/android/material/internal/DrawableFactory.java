// Stand-in for a drawable source interface: makes a button background.
package com.google.android.material.internal;

import android.graphics.drawable.Drawable;

public interface DrawableFactory {
   Drawable createDrawable();
}
