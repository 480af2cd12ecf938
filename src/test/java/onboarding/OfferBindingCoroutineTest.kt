/*
 * Opens StartLikeProActivity, optionally after putting a one-phase subscription offer into
 * RemoteConfig's offers, and checks what the screen shows. It checks the progress view, the price
 * texts, the lifetime notice, the offer kept in field c, the analytics fields for the shown offer
 * and the startup timing record. Passing null skips the offer, and the activity then falls back to
 * a SkuOffer for premium.
 */
package onboarding

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.zipoapps.premiumhelper.R
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import premium.ProductOffer
import premium.RemoteConfig
import premium.SkuOffer
import tracking.StartupData
import tracking.StartupTracker

@RunWith(RobolectricTestRunner::class)
class OfferBindingCoroutineTest {
    /**
     * The argument becomes the recurrence mode of the single pricing phase; the price 4,99 € and
     * the period P1M are fixed.
     */
    private fun open(recurrenceMode: Int?): StartLikeProActivity {
        if (recurrenceMode != null) {
            val phase = ProductDetails.PricingPhase("4,99 €", "P1M", recurrenceMode)
            val details = ProductDetails("premium", listOf(ProductDetails.SubscriptionOfferDetails(listOf(phase))))
            RemoteConfig.instance!!.offers.put(ProductOffer(details))
        }
        return Robolectric.buildActivity(StartLikeProActivity::class.java).setup().get()
    }

    private fun StartLikeProActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun StartLikeProActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun bindsTheLoadedOffer() {
        val activity = open(2)
        assertEquals(View.GONE, activity.visibility(R.id.progress))
        assertEquals("4,99 €", activity.text(R.id.priceTextView))
        // The description joins price and period with " / ".
        assertEquals("4,99 € / P1M", activity.text(R.id.descPriceTextView))
        assertEquals(View.VISIBLE, activity.visibility(R.id.lifetimeNoticeTextView))
        assertTrue(activity.c is ProductOffer)
        val analytics = RemoteConfig.instance!!.analytics
        assertEquals("premium" to "onboarding", analytics.offerShownSku to analytics.offerShownSource)
        val data = StartupTracker.instance!!.data as StartupData
        assertEquals("start_like_pro", data.source)
        // Offers must load at or after a start time that was actually recorded (above 0).
        assertTrue(data.offersLoadedTimeMillis >= data.startTimeMillis && data.startTimeMillis > 0)
    }

    @Test
    fun onlyTrialPhasesShowTheNotice() {
        // Recurrence modes 1 and 2 show the notice; mode 3 hides it.
        assertEquals(View.VISIBLE, open(1).visibility(R.id.lifetimeNoticeTextView))
        assertEquals(View.GONE, open(3).visibility(R.id.lifetimeNoticeTextView))
    }

    @Test
    fun missingOfferFallsBackToTheConfiguredSku() {
        val activity = open(null)
        // Without an offer, progress stays visible and the description stays empty.
        assertEquals(View.VISIBLE, activity.visibility(R.id.progress))
        assertEquals("", activity.text(R.id.descPriceTextView))
        assertEquals("premium", (activity.c as SkuOffer).sku())
        assertEquals(View.GONE, activity.visibility(R.id.lifetimeNoticeTextView))
    }
}
