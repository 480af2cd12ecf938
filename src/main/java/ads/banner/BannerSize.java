/*
 * Fixed banner size tagged AdSizeType.BANNER, shared through the static instance.
 */
package ads.banner;

import app.compat.ContextHolder;

public final class BannerSize extends ContextHolder {
    public static final BannerSize instance = new BannerSize(AdSizeType.BANNER);

    public BannerSize(AdSizeType adSizeType) {
        super(adSizeType);
    }
}
