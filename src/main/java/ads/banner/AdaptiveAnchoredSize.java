/*
 * Represents an adaptive anchored banner size that carries only a width in dp and passes
 * AdSizeType.ADAPTIVE_ANCHORED to the ContextHolder base. Equality and hashing use widthDp alone,
 * so two instances with the same width act as the same map key.
 */
package ads.banner;

import app.compat.ContextHolder;

import text.StringFormatter;

public final class AdaptiveAnchoredSize extends ContextHolder {
    public final int widthDp;

    public AdaptiveAnchoredSize(int widthDp) {
        super(AdSizeType.ADAPTIVE_ANCHORED);
        this.widthDp = widthDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdaptiveAnchoredSize)) {
            return false;
        }
        return this.widthDp == ((AdaptiveAnchoredSize) obj).widthDp;
    }

    @Override
    public final int hashCode() {
        return this.widthDp;
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("AdaptiveAnchored(widthDp="), ")", this.widthDp);
    }
}
