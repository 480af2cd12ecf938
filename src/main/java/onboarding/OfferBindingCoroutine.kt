/*
 * Loads the main SKU offer and binds it into the activity's pricing views. It first stamps startup
 * timing and the source on the shared StartupTracker. When loading does not return C_2, it falls
 * back to a SkuOffer built from the configured main SKU. The price text and hiding the progress
 * bar happen only on success, while the description, the activity's stored offer, the trial notice
 * and the shown-offer analytics event happen either way.
 */
package onboarding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.zipoapps.premiumhelper.R
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.C_2
import com.zipoapps.premiumhelper.util.L_2
import config.ConfigKeys
import premium.Offer
import premium.ProductOffer
import premium.RemoteConfig
import premium.SkuOffer
import tracking.StartupData
import tracking.StartupTracker

suspend fun RemoteConfig.offerBinding(
    activity: StartLikeProActivity,
    progressBar: ProgressBar
) {
    // Record when offer loading starts and for which screen.
    val tracker = StartupTracker.instance ?: StartupTracker().also { StartupTracker.instance = it }
    (tracker.data as StartupData?)?.let {
        it.startTimeMillis = System.currentTimeMillis()
        it.hasCompletedTime = it.completedTimeMillis != 0L
    }
    val sourceTracker = StartupTracker.instance ?: StartupTracker().also { StartupTracker.instance = it }
    (sourceTracker.data as StartupData?)?.source = "start_like_pro"

    val result = offers.loadOffer(ConfigKeys.MAIN_SKU)
    val offer: Offer = if (result is C_2) {
        result.b as Offer
    } else {
        // This cast throws if the config value for MAIN_SKU is not a String.
        SkuOffer(config.get(ConfigKeys.MAIN_SKU) as String)
    }

    (StartupTracker.instance ?: StartupTracker().also { StartupTracker.instance = it }).onOffersLoaded()

    if (result is C_2) {
        progressBar.visibility = View.GONE
        activity.findViewById<TextView>(R.id.priceTextView).also {
            it.text = L_2.a(activity, offer)
        }
    }

    activity.findViewById<TextView>(R.id.descPriceTextView).also {
        it.text = L_2.d(activity, offer)
    }

    activity.c = offer
    var isTrial: Boolean
    if(offer is ProductOffer){
        // Reads the first pricing phase of the first subscription offer, and any missing level
        // yields null, which leaves isTrial false.
        val pr = (offer as ProductOffer).productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        val isPaidTrial = pr?.recurrenceMode == 1
        val isFreeTrial  = pr?.recurrenceMode == 2
        isTrial = isPaidTrial || isFreeTrial
    }else{
        isTrial = false
    }

    activity.findViewById<View?>(R.id.lifetimeNoticeTextView)?.visibility =
        if (isTrial) View.VISIBLE else View.GONE

    activity.c?.let { analytics.logOfferShown(it.sku(), "onboarding") }
}
