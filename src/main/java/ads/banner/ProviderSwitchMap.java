package ads.banner;

import config.AdsProvider;

public abstract class ProviderSwitchMap {
    public static final int[] $SwitchMap$provider$AdsProvider;

    static {
        // Maps AdsProvider ordinals to case numbers, with 0 meaning none. A missing constant is
        // ignored and leaves its slot at 0.
        int[] iArr = new int[AdsProvider.values().length];
        try {
            iArr[AdsProvider.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdsProvider.APPLOVIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$provider$AdsProvider = iArr;
    }
}
