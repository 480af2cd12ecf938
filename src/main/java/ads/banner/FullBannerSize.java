/*
 * Fixed full-banner size tagged AdSizeType.FULL_BANNER, shared through the static instance field.
 */
package ads.banner;

import app.compat.ContextHolder;

public final class FullBannerSize extends ContextHolder {
    public static final FullBannerSize instance = new FullBannerSize(AdSizeType.FULL_BANNER);

    public FullBannerSize(AdSizeType adSizeType) {
        super(adSizeType);
    }
}
