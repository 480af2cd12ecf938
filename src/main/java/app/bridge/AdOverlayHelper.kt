/*
 * Adapts one type code to several callback and factory interfaces, and queryFrom switches on that
 * code to pick which temporal query to run. The companion object holds standalone helpers: a
 * dp-to-pixel conversion, a default settings builder and the ad overlay launcher. launchAdOverlay
 * either hands a parcel's launcher fields to ConfigParser.launchOverlay or wraps the whole parcel
 * in an intent for AdActivity. settingsFromJson ignores its JSON and returns what
 * createDefaultConfig builds, so the real parsing lives in ConfigParser.settingsFromJson.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import java.time.LocalDate

/**
 * The type code picks which branch queryFrom runs. The secondary constructor always uses 12, which falls
 * to the epoch-day branch.
 */
class AdOverlayHelper(@JvmField val type: Int) : Continuation<Any?, Any?>, app.consent.ObjectFactory, j0.OpenHelperFactory, l5.TemplateProvider, r7.TemporalQuery<Any?>, o3.SettingsJsonTransform, t1.c_2 {

    /**
     * Neither argument is stored or read, so only the type code reaches the instance.
     */
    constructor(templateContainer: i5.TemplateContainer, internalLogger: j5.ParsingErrorLogger) : this(12)

    companion object {
        // Converts 10 dp to pixels for the given view.
        @JvmStatic
        fun tenDpInPixels(view: View): Float {
            val displayMetrics = view.resources.displayMetrics
            return b2.DisplayUnits.dpToPixels(10, displayMetrics)
        }

        @JvmStatic
        fun createDefaultConfig(timeProvider: AdOverlayHelper): o3.Settings {
            val sessionSettings = b2.SessionSettings(8, 14)
            val featureFlags = o3.FeatureFlags(true, false)
            // Expiry is one hour ahead: 3600 s times 1000 gives 3,600,000 ms added to the current
            // time.
            val expiresAt = System.currentTimeMillis() + 3600L * 1000L
            // These values match the fallbacks ConfigParser.settingsFromJson uses when the JSON
            // omits the matching fields.
            return o3.Settings(expiresAt, sessionSettings, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun launchAdOverlay(context: Context, adOverlayInfoParcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
            // A launcher overlay without an ad view is opened directly instead of through AdActivity.
            if (adOverlayInfoParcel.m == 4 && adOverlayInfoParcel.e == null) {
                // Both listeners are optional and are notified before the launch, the click
                // listener first.
                val clickListener = adOverlayInfoParcel.d
                if (clickListener != null) {
                    clickListener.onAdClicked()
                }
                val overlayListener = adOverlayInfoParcel.x
                if (overlayListener != null) {
                    overlayListener.g()
                }
                // This may be null, and launchContext below then falls back to the caller's
                // context.
                val activity = adOverlayInfoParcel.f.c0()
                val launcherIntentInfo = adOverlayInfoParcel.c
                // The activity is used only when launcherIntentInfo.l is set and an activity is
                // available. Otherwise the caller's context launches.
                val launchContext: Context = if (launcherIntentInfo != null && launcherIntentInfo.l && activity != null) activity else context
                val overlayCallback = if (launcherIntentInfo != null) launcherIntentInfo.k else null
                // A null launcherIntentInfo is logged inside launchOverlay, which returns false.
                // The Boolean result is discarded, and the early return keeps the AdActivity
                // intent from being built.
                ConfigParser.launchOverlay(launchContext, launcherIntentInfo, adOverlayInfoParcel.k, overlayCallback)
                return
            }
            val intent = Intent()
            // The class name is resolved against the caller's package, so the activity has to
            // exist in that package.
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.o.f)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            val bundle = Bundle(1)
            // The parcel travels inside a one-entry Bundle, and that Bundle goes on the intent
            // under the same key.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            // Android refuses to start an activity from a non-Activity context unless
            // FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            q1.IntentLauncher.startActivity(context, intent)
        }
    }

    override fun create(configuration: j0.OpenHelperConfiguration): j0.OpenHelper {
        // Each configuration field is cast to its concrete type, so a field of another type fails
        // here with ClassCastException.
        return k0.FrameworkOpenHelper(configuration.context as Context, configuration.name as String, configuration.callback as E.OpenHelperCallback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)
    }

    override fun create(): Any {
        return j2.b_2()
    }

    override fun queryFrom(temporal: r7.TemporalAccessor): Any? {
        // Type codes 7, 13, 15 and 16 have their own branches, and every other code takes the else
        // branch.
        when (type) {
            7 -> {
                return n7.LocalDateTimes.from(temporal)
            }
            13 -> {
                // Type 13 accepts the query result unless it is an n7.ZoneOffset.
                val zone = temporal.query(r7.TemporalQueries.zoneId) as n7.ZoneId?
                return if (zone != null && zone !is n7.ZoneOffset) zone else null
            }
            15 -> {
                // This instance is itself passed as the query, so the accessor decides the answer,
                // which is then cast to o7.Chronology.
                return temporal.query(this) as o7.Chronology?
            }
            16 -> {
                // Type 16 falls back to the offset query only when the zone id query yields null.
                val zone = temporal.query(r7.TemporalQueries.zoneId) as n7.ZoneId?
                val result = zone ?: temporal.query(r7.TemporalQueries.offset) as n7.ZoneId?
                return result
            }
            else -> {
                val field = r7.ChronoField.EPOCH_DAY
                if (temporal.isSupported(field)) {
                    // For example, epoch day 0 gives 1970-01-01 and epoch day 31 gives 1970-02-01.
                    return LocalDate.ofEpochDay(temporal.getLong(field))
                }
                return null
            }
        }
    }

    override fun settingsFromJson(timeProvider: AdOverlayHelper, json: JSONObject): o3.Settings {
        // The JSON is never read, so every call yields defaults that expire one hour after that
        // call.
        return createDefaultConfig(timeProvider)
    }

    override fun get(key: String): j5.Template? {
        // No template is ever found here.
        return null
    }

    override fun getOrThrow(key: String, json: JSONObject): j5.Template {
        return k.TemplateProviders.getOrThrow(this, key, json)
    }

    override fun then(task: Task<Any?>): Any? {
        // The task's result is ignored, and this continuation always yields null.
        return null
    }
}
