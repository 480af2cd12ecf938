// Replacement for a shrunk API-level outline: casts to DisplayCutout.
package com.zipoapps.premiumhelper.util;

import android.view.DisplayCutout;

public final class F_2 {
    public static DisplayCutout m(Object cutout) {
        return (DisplayCutout) cutout;
    }
}
