/*
 * Builds the same table as AdNetworkSwitchMap: ADMOB ordinal maps to 1, APPLOVIN to 2, and every
 * other provider stays 0.
 */
package app.ads3;

import config.AdsProvider;

public abstract class AdNetworkSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime enum, so every ordinal is in range, and a constant absent at
        // runtime only leaves its slot 0.
        int[] mapping = new int[AdsProvider.values().length];
        try {
            mapping[AdsProvider.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            mapping[AdsProvider.APPLOVIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
