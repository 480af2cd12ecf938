package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import org.junit.Assert.*
import org.junit.Test

class AppLovinNativeAdWrapperTest {
    @Test
    fun pairsTheAdWithItsLoader() {
        val loader = MaxNativeAdLoader("unit")
        val ad = object : MaxAd {
            override fun getAdUnitId() = "unit"
            override fun getRevenue() = 0.0
        }
        val wrapper = AppLovinNativeAdWrapper(loader, ad)
        val (sameLoader, sameAd) = wrapper
        assertSame(loader, sameLoader)
        assertSame(ad, sameAd)
        assertEquals(wrapper, AppLovinNativeAdWrapper(loader, ad))
    }
}
