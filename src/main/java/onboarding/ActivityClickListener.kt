/*
 * Forwards each click to the activity's e(), whichever listenerType it was built with, and never
 * reads the view argument.
 */
package onboarding

import android.view.View
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity

class ActivityClickListener(
    val activity: StartLikeProActivity,
    val listenerType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (listenerType) {
            0 -> activity.e()
            else -> activity.e()
        }
    }
}
