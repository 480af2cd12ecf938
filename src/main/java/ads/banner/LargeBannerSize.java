/*
 * Fixed large-banner size tagged AdSizeType.LARGE_BANNER, with one shared instance exposed as a
 * static field.
 */
package ads.banner;

import app.compat.ContextHolder;

public final class LargeBannerSize extends ContextHolder {
    public static final LargeBannerSize instance = new LargeBannerSize(AdSizeType.LARGE_BANNER);

    public LargeBannerSize(AdSizeType adSizeType) {
        super(adSizeType);
    }
}
