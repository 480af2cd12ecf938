// Replacement for the ads SDK's immutable list factory: the first count items of an array.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class ImmutableLists {
    public static ImmutableList asImmutableList(int count, Object[] items) {
        return new ImmutableList(Arrays.copyOf(items, count));
    }
}
