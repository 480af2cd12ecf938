/*
 * Opens StartLikeProActivity under Robolectric and checks that a click on the view with id close
 * makes the activity finish.
 */
package onboarding

import android.widget.Button
import com.zipoapps.premiumhelper.R
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityClickListenerTest {
    @Test
    fun closeButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(StartLikeProActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}
