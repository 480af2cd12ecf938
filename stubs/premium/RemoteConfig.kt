// Stand-in for the purchase, ads and onboarding library's facade: holds its configuration, offers, analytics and rate dialog; purchases answer unpaid.
package premium

import android.app.Activity
import com.zipoapps.premiumhelper.util.B_2
import config.ConfigKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RemoteConfig {
    @JvmField
    val config = ConfigKeys()

    @JvmField
    val analytics = Analytics()

    @JvmField
    val offers = Offers(config)

    @JvmField
    val rateHelper = RateHelper()

    @JvmField
    var purchaseResult: Any = B_2(IllegalStateException("Billing is not available"))

    var offeringSource: String? = null

    fun showPremiumOffering(source: String) {
        offeringSource = source
    }

    @Suppress("UNUSED_PARAMETER")
    fun offerFlow(activity: Activity, offer: Offer): Flow<Any> = flowOf(purchaseResult)

    companion object {
        @JvmField
        var instance: RemoteConfig? = null
    }
}
