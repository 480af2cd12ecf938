// Stand-in for the ads library's banner size base class: holds its size type.
package app.compat;

import ads.banner.AdSizeType;

public abstract class ContextHolder {
    public final AdSizeType sizeType;

    protected ContextHolder(AdSizeType sizeType) {
        this.sizeType = sizeType;
    }
}
