/*
 * Checks that the buy button of StartLikeProActivity finishes the screen only after RemoteConfig
 * holds a purchase result.
 */
package onboarding

import android.widget.Button
import com.zipoapps.premiumhelper.R
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.C_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import premium.RemoteConfig

@RunWith(RobolectricTestRunner::class)
class LoadOffersCoroutineTest {
    @Test
    fun buyingCollectsThePurchaseResult() {
        val activity = Robolectric.buildActivity(StartLikeProActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.buy).performClick()
        // No purchase result has been set yet, so the first click leaves the screen open.
        assertFalse(activity.isFinishing)
        // The result is built from the activity's field c before the second click.
        RemoteConfig.instance!!.purchaseResult = C_2(activity.c)
        activity.findViewById<Button>(R.id.buy).performClick()
        assertTrue(activity.isFinishing)
    }
}
