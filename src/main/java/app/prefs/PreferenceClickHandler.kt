/*
 * Four click listeners each react to a preference tap and return true, so the click always counts
 * as handled. Each one does nothing when the context is not the activity type it needs. The
 * factory builds open helpers from a configuration and insists that the database has a name.
 */
package app.prefs

import E.OpenHelperCallback
import actions.runPreferenceAction
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.helpers.AppHelpers
import com.zipoapps.premiumhelper.util.L_2
import com.zipoapps.premiumhelper.util.p_2
import config.ConfigKeys
import j0.OpenHelper
import j0.OpenHelperConfiguration
import j0.OpenHelperFactory
import k0.FrameworkOpenHelper
import kotlinx.coroutines.launch

class PreferenceClickHandler(
    val context: Context,
) : Preference.OnPreferenceClickListener {
    /**
     * The work runs in the activity's lifecycle scope, so it is cancelled along with that
     * activity. A context that is not an AppCompatActivity launches nothing, yet the click is
     * still reported as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        p_2.v()
        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            runPreferenceAction(context)
        }
        return true
    }
}

class RatePreferenceClickHandler(
    val context: Context,
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        p_2.v()
        (context as? Activity)?.let {
            // This opens the PRIVACY_URL config value, not a rating screen, and the cast throws if
            // that value is not a String.
            L_2.l(it, AppHelpers.premiumHelper.config.get(ConfigKeys.PRIVACY_URL) as String)
        }
        return true
    }
}

class TermsPreferenceClickHandler(
    val context: Context,
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        p_2.v()
        (context as? Activity)?.let {
            // This passes the activity and the TERMS_URL config value, cast to String, which
            // throws if the value has another type.
            L_2.l(
                it,
                AppHelpers.premiumHelper.config.get(ConfigKeys.TERMS_URL) as String
            )
        }
        return true
    }
}

class PrivacyPreferenceClickHandler(
    val context: Context,
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        p_2.v()
        (context as? AppCompatActivity)?.let {
            // A tap on this listener shows the rate dialog on the activity's support fragment
            // manager, and a context that is not an AppCompatActivity shows nothing.
            AppHelpers.premiumHelper.rateHelper.showRateDialog(it.supportFragmentManager, -1, "preferences", null)
        }
        return true
    }
}

class NoBackupOpenHelperFactory(
    val context: Context,
) : OpenHelperFactory {
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        // These casts throw ClassCastException for a callback or name of another type, before the
        // name check runs.
        val callback = configuration.callback as OpenHelperCallback
        val name = configuration.name as String?
        // a database in the no-backup directory needs a name
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }
}
