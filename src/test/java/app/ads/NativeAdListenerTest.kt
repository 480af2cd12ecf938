/*
 * Checks how NativeAdListener turns loader callbacks into results for two continuations, the
 * request's and the load's. A loaded ad resumes the request with a wrapper of loader and ad and
 * resumes the load with Unit. A null ad fails the request with The ad is empty but still completes
 * the load. A failed load is reported to the callback and then fails the load.
 */
package app.ads

import app.adevents.AdLoadCallback
import app.loading.NativeAdLoadRequest
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.zipoapps.premiumhelper.util.B_2
import com.zipoapps.premiumhelper.util.C_2
import kotlinx.coroutines.OneShotContinuation
import org.junit.Assert.*
import org.junit.Test

class NativeAdListenerTest {
    private val request = NativeAdLoadRequest(OneShotContinuation())
    private val loader = MaxNativeAdLoader("unit")
    private val reporter = AdLoadCallback()
    private val load = OneShotContinuation<Any?>()
    /**
     * Each test gets a fresh listener and continuations, since JUnit builds a new instance per
     * test.
     */
    private val listener = NativeAdListener(request, loader, reporter, load)

    @Test
    fun loadedAdGoesToTheRequestOnce() {
        val ad = object : MaxAd {
            override fun getAdUnitId() = "unit"
            override fun getRevenue() = 0.0
        }
        listener.onNativeAdLoaded(null, ad)
        // The second callback does not change the result already given.
        listener.onNativeAdLoaded(null, null)
        assertEquals(AppLovinNativeAdWrapper(loader, ad), (request.continuation.result as C_2).b)
        assertEquals(Unit, (load.result as C_2).b)
    }

    @Test
    fun emptyAdFailsTheRequest() {
        listener.onNativeAdLoaded(null, null)
        assertEquals("The ad is empty", (request.continuation.result as B_2).b.message)
        assertTrue(load.result is C_2)
    }

    @Test
    fun failedLoadIsReportedThenFailsTheLoad() {
        loader.setNativeAdListener(listener)
        loader.loadAd()
        // loadAd on this loader reports a 204 No fill failure through the listener.
        assertEquals(204, reporter.lastError.code)
        assertEquals("No fill", (load.result as B_2).b.message)
        listener.onNativeAdLoadFailed("unit", null)
        // A null error is reported as code -1 with an empty message.
        assertEquals(-1, reporter.lastError.code)
        assertEquals("", reporter.lastError.message)
        // The failures leave the request continuation active.
        assertTrue(request.continuation.isActive())
    }
}
