package app.prefs

import E.d_2
import actions.runPreferenceAction
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.helpers.AppHelpers
import com.google.android.gms.internal.ads.Fr
import com.zipoapps.premiumhelper.util.L_2
import com.zipoapps.premiumhelper.util.p_2
import config.ConfigKeys
import j0.a_2
import j0.b_2
import k0.i_2
import kotlinx.coroutines.launch

class PreferenceClickHandler(
    val context: Context,
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        p_2.v()
        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            runPreferenceAction(context)
        }
        // Returning true marks the click as handled in every case, even when nothing was launched.
        return true
    }
}

class RatePreferenceClickHandler(
    val context: Context,
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        p_2.v()
        (context as? Activity)?.let {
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
            // Needs an AppCompatActivity for its support fragment manager; other contexts do
            // nothing.
            AppHelpers.premiumHelper.rateHelper.showRateDialog(it.supportFragmentManager, -1, "preferences", null)
        }
        return true
    }
}

class NoBackupOpenHelperFactory(
    val context: Context,
) : a_2 {
    override fun a(configuration: Fr): b_2 {
        val callback = configuration.g as d_2
        val name = configuration.f as String?
        // a database in the no-backup directory needs a name
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Both flags are passed as true for every database this factory opens.
        return i_2(context, name, callback, true, true)
    }
}
