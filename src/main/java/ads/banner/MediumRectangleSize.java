/*
 * Fixed medium-rectangle size tagged AdSizeType.MEDIUM_RECTANGLE, reusable through the static
 * instance field without new allocation.
 */
package ads.banner;

import app.compat.ContextHolder;

public final class MediumRectangleSize extends ContextHolder {
    public static final MediumRectangleSize instance = new MediumRectangleSize(AdSizeType.MEDIUM_RECTANGLE);

    public MediumRectangleSize(AdSizeType adSizeType) {
        super(adSizeType);
    }
}
