/*
 * Turns AppLovin native ad callbacks into results for two pending continuations: the load
 * request's continuation receives the loaded ad together with its loader, and the listener's own
 * continuation is resumed once the load attempt ends. On failure, the SDK error is passed to the
 * callback first, and then the listener's continuation is resumed with an exception. Each
 * continuation is resumed only while it is still active, so callbacks that arrive after completion
 * change nothing.
 */
package app.ads

import app.adevents.AdLoadCallback
import app.adevents.AdLoadError
import app.loading.NativeAdLoadRequest

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zipoapps.premiumhelper.util.B_2
import com.zipoapps.premiumhelper.util.C_2

import kotlinx.coroutines.OneShotContinuation

@Suppress("CanBeParameter")
internal class NativeAdListener(
    private val request: NativeAdLoadRequest,
    private val adLoader: MaxNativeAdLoader,
    private val reporter: AdLoadCallback,
    private val continuation: OneShotContinuation<Any?>,
) : MaxNativeAdListener() {
    override fun onNativeAdClicked(nativeAd: MaxAd?) {
        request.javaClass
        reporter.javaClass
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
        request.javaClass
        val adContinuation = request.continuation
        if (adContinuation.isActive()) {
            // When the ad is null, the let block yields null, so control goes to the empty-ad
            // branch below instead of wrapping the ad.
            val resumed = ad?.let {
                adContinuation.resumeWith(
                    C_2(
                        AppLovinNativeAdWrapper(
                            adLoader,
                            ad
                        )
                    )
                )
                // Gives the let block a non-null result, so the null check below knows the ad was
                // delivered.
                Unit
            }
            if (resumed == null) {
                adContinuation.resumeWith(
                    B_2(
                        IllegalStateException("The ad is empty")
                    )
                )
            }
        }
        reporter.javaClass
        if (continuation.isActive()) {
            continuation.resumeWith(C_2(Unit))
        }
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
        request.javaClass
        // A missing error becomes code -1 with an empty message.
        reporter.onAdFailedToLoad(
            AdLoadError(
                error?.code ?: -1,
                error?.message.orEmpty(),
                "",
                null
            )
        )
        if (continuation.isActive()) {
            continuation.resumeWith(
                B_2(
                    IllegalStateException(error?.message)
                )
            )
        }
    }

    override fun onNativeAdExpired(nativeAd: MaxAd?) {
        request.javaClass
    }
}
