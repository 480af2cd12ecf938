/*
 * Checks that BannerAdWrapper takes either kind of banner view, returns the same view and size it
 * was built with, and passes destroy on to the wrapped view.
 */
package app.ads2

import ads.banner.BannerSize
import app.ads.AdView
import com.applovin.mediation.ads.MaxAdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class BannerAdWrapperTest {
    @Test
    fun wrapsEitherNetworksBanner() {
        val adView = AdView(getApplication())
        val maxView = MaxAdView(getApplication())
        val size = BannerSize.instance
        for ((view, wrapper) in listOf(adView to BannerAdWrapper(adView, size), maxView to BannerAdWrapper(maxView, size))) {
            assertSame(view, wrapper.getView())
            assertSame(size, wrapper.getBannerSize())
            wrapper.destroy()
        }
        // Each wrapper destroyed its own view, so both flags are set after the loop.
        assertTrue(adView.destroyed && maxView.destroyed)
    }
}
