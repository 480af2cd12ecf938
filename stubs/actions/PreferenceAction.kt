// Stand-in for the purchase library's premium preference action: opens its premium offer screen.
package actions

import android.content.Context
import android.content.Intent
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

suspend fun runPreferenceAction(context: Context) {
    context.startActivity(Intent(context, RelaunchPremiumActivity::class.java).putExtra("source", "preferences"))
}
