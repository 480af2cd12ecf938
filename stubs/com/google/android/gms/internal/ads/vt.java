// Replacement for the ads SDK's immutable list factory: the first count items of an array.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class vt {
    public static Lt m(int count, Object[] items) {
        return new Lt(Arrays.copyOf(items, count));
    }
}
