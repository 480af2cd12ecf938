/*
 * Maps each AdsProvider ordinal to a switch case number: ADMOB to 1, APPLOVIN to 2, and any other
 * provider to 0. Each assignment catches NoSuchFieldError, so a missing constant leaves its slot
 * at 0.
 */
package ads.banner;

import config.AdsProvider;

public abstract class ProviderSwitchMap {
    public static final int[] $SwitchMap$provider$AdsProvider;

    static {
        int[] mapping = new int[AdsProvider.values().length];
        try {
            mapping[AdsProvider.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdsProvider.APPLOVIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$provider$AdsProvider = mapping;
    }
}
