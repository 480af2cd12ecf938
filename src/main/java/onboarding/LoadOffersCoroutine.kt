/*
 * Suspends until the offer flow for this activity and offer type completes, handing each value to
 * an OfferFlowCollector.
 */
package onboarding

import collectors.OfferFlowCollector
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import premium.Offer
import premium.RemoteConfig

suspend fun RemoteConfig.loadOffers(
    activity: StartLikeProActivity,
    type: Offer,
) {
    offerFlow(activity, type)
        .collect(OfferFlowCollector(this, type, activity, 2))

}
