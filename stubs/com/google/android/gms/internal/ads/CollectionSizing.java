// Replacement for the ads SDK's collection builder sizing: grows a capacity by half until it holds the needed count.
package com.google.android.gms.internal.ads;

public final class CollectionSizing {
    public static int expandedCapacity(int capacity, int needed) {
        // Unlike Guava, there is no power-of-two rounding and no clamp at Integer.MAX_VALUE: 10
        // and 40 give 40 here, where Guava gives 64.
        return Math.max(needed, capacity + (capacity >> 1) + 1);
    }
}
