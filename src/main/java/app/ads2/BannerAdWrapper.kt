/*
 * Wraps a banner view from one of two ad SDK types with its size, so callers can show or destroy
 * it without knowing which type it holds.
 */
package app.ads2

import android.view.View
import android.view.ViewGroup
import app.ads.AdView
import app.compat.ContextHolder
import com.applovin.mediation.ads.MaxAdView

/**
 * Holds either an [AdView] (variant 0) or a [MaxAdView] (variant 1) together with its banner size.
 */
class BannerAdWrapper private constructor(
    @JvmField val variant: Int,
    @JvmField val view: ViewGroup,
    @JvmField val bannerSize: ContextHolder,
) {

    constructor(view: MaxAdView, bannerSize: ContextHolder) : this(1, view, bannerSize)

    fun getBannerSize(): ContextHolder {
        return this.bannerSize
    }

    fun getView(): View {
        // Only the public constructors reach the private one, pairing 0 with AdView and 1 with
        // MaxAdView, so these casts match the stored view.
        if (variant != 0) {
            return (view as MaxAdView)
        }
        return (view as AdView)
    }

    constructor(view: AdView, bannerSize: ContextHolder) : this(0, view, bannerSize)

    fun destroy() {
        if (variant != 0) {
            (view as MaxAdView).destroy()
        } else {
            (view as AdView).destroy()
        }
    }
}
