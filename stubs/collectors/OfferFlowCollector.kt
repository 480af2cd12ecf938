// Stand-in for the purchase library's purchase collector: a bought offer closes the onboarding screen.
package collectors

import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.C_2
import kotlinx.coroutines.flow.FlowCollector
import premium.Offer
import premium.RemoteConfig

class OfferFlowCollector(
    val helper: RemoteConfig,
    val offer: Offer,
    val activity: StartLikeProActivity,
    val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is C_2) activity.e()
    }
}
