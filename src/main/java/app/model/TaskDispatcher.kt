/*
 * Runs one of many unrelated deferred actions chosen by kind, so one class can serve as a
 * zero-argument callback for model, serialization, storage, analytics and UI code. invoke casts
 * payload to the type its branch expects and returns that branch's result, or Unit for side-effect
 * branches. A payload of another type fails with ClassCastException. Any kind outside 0 to 22
 * falls into the final branch. The instance keeps no state of its own; only the DataStore branch
 * touches a shared lock and set.
 */
package app.model

import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.compat.PackageQueryFlags
import app.tasks.UnaryTaskDispatcher
import com.zipoapps.premiumhelper.R
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import com.zipoapps.premiumhelper.util.PackageHelper
import com.zipoapps.premiumhelper.util.TimeCapping
import app.bridge.w_2
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Calendar
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Zero-argument task whose work is selected by [kind] and applied to [payload].
 */
class TaskDispatcher(val payload: Any?, val kind: Int) : () -> Any?, app.function.NullaryFunction {

    /**
     * Each call repeats the chosen work; nothing is cached between calls.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A fresh UTC Calendar is made per call, so callers may change it without touching
                // the timestamp's own lazily built calendar.
                val calendar = Calendar.getInstance(LocalTimestamp.UTC)
                calendar.timeInMillis = (payload as LocalTimestamp).epochMillis
                calendar
            }
            1 -> {
                val serializer = payload as P6.d_2
                // Builds an open polymorphic descriptor with the fixed serial name, no type
                // parameter descriptors, and a builder that receives the same serializer. The
                // descriptor and serializer.a are then passed on together.
                val descriptor = @OptIn(kotlinx.serialization.InternalSerializationApi::class) buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    *emptyArray<SerialDescriptor>(),
                    builder = UnaryTaskDispatcher(serializer, 6)
                )
                R6.b_2(descriptor, serializer.a)
            }
            2 -> {
                val descriptor = payload as R6.h_2
                T6.c0_2.e(descriptor, descriptor.k)
            }
            3 -> {
                val file = (payload as S.A_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add run under one shared lock, so two callers resolving the
                // same path cannot both pass the check.
                synchronized(S.A_2.j) {
                    val activeFiles = S.A_2.i
                    // Registering a path already in the set throws IllegalStateException with the
                    // message below. The path is added only when the check passes, and this branch
                    // never removes it.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            4 -> {
                val record = payload as X5.OffersLoadingRecord
                // Durations come from each end and start time pair. Booleans and the SKU list are
                // turned into strings, and the screen name is copied as is.
                val bundle = bundleOf(
                    "offers_loading_time" to record.calculateDuration(record.offersEndLoadingTime, record.offersStartLoadingTime),
                    "offers_cache_hit" to record.booleanToString(record.offersCacheHit),
                    "screen_name" to record.screenName,
                    "update_offers_cache_time" to record.calculateDuration(record.updateOffersCacheEndTime, record.updateOffersCacheStartTime),
                    "failed_skus" to record.listToCsv(record.failedSkuList),
                    "cache_prepared" to record.booleanToString(record.cachePrepared)
                )
                // The same bundle is logged under the PurchasesTracker tag before it is sent as
                // the Performance_offers event.
                w7.Timber.tag("PurchasesTracker").i(bundle.toString())
                val analytics = app.helpers.AppHelpers.premiumHelper.analytics
                analytics.p(analytics.b("Performance_offers", false, bundle))
                Unit
            }
            5 -> {
                val settings = payload as C0.HappyMomentSettings

                // The configured value is multiplied by 1000 before it reaches TimeCapping; for example,
                // 30 becomes 30000.
                val cappingSeconds = ((settings.configuration as config.ConfigKeys).get(config.ConfigKeys.HAPPY_MOMENT_CAPPING_SECONDS) as Number).toLong()
                // The last shown time is read from the preference key
                // happy_moment_capping_timestamp and passed unchanged, with false as the third
                // argument.
                val lastShownTime = (settings.preferences as M5.TimePreferences).getTime("happy_moment_capping_timestamp")
                TimeCapping(cappingSeconds * 1000L, lastShownTime, false)
            }
            6 -> {
                androidx.lifecycle.l_2.g(payload as androidx.lifecycle.c0_2)
            }
            7 -> {
                val connection = payload as b7.Connection
                // A connection without a handshake throws NullPointerException here. Every peer
                // certificate must be an X509Certificate, or the map throws ClassCastException.
                val handshake = connection.handshake!!
                (handshake.peerCertificates() as Iterable<*>).map { it as X509Certificate }
            }
            8 -> {
                val provider = payload as x5.a_2
                (provider.get() as o5.k_2).a
            }
            9 -> {
                val flag = payload as kotlin.jvm.internal.Ref.BooleanRef
                // Only flips the shared flag to true, so whoever holds the same BooleanRef can see
                // that this ran.
                flag.element = true
                Unit
            }
            10 -> {
                val packageHelper = payload as PackageHelper

                // From API 33 the flags go through PackageQueryFlags; earlier releases use the int
                // overload, requesting permissions and services. Both branches return the
                // PackageInfo of the app's own package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageHelper.context.packageManager.getPackageInfo(
                        packageHelper.context.packageName,
                        PackageQueryFlags.create()
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageHelper.context.packageManager.getPackageInfo(
                        packageHelper.context.packageName,
                        PackageManager.GET_PERMISSIONS or PackageManager.GET_SERVICES
                    )
                }

            }
            11 -> {
                // Only the cast runs, so a payload of any other type throws ClassCastException;
                // otherwise this branch has no effect.
                payload as PHSettingsActivity
                Unit
            }
            12 -> {
                val fragment = payload as d6.SettingsFragment
                // One bundle under the RESULT key goes to both the activity's fragment manager and
                // the parent fragment manager. The same code is set as the activity result when
                // the host is a PHSettingsActivity.
                val bundle = Bundle().apply {
                    putInt("RESULT", 13627834)
                }

                fragment.requireActivity().supportFragmentManager.setFragmentResult("RESULT", bundle)

                fragment.parentFragmentManager.setFragmentResult("RESULT", bundle)

                (fragment.requireActivity() as? PHSettingsActivity)?.setResult(13627834)
                Unit
            }
            13 -> {
                (payload as H0.i_2).k()
            }
            14 -> {
                val splash = payload as PHSplashActivity
                // Looks up the screen_shader id by name in the app package. A value of 0 means no
                // such resource exists, and the splash finishes at once.
                val shaderViewId =
                    splash.resources.getIdentifier("screen_shader", "id", splash.packageName)

                if (shaderViewId != 0) {
                    // When the view exists, it fades to full opacity over 500 ms and finishes in
                    // the end action.
                    try {
                        // Without a view to animate the splash finishes right away.
                        splash.findViewById<View>(R.id.screen_shader)?.animate()
                            ?.alpha(1f)
                            ?.setDuration(500)
                            ?.withEndAction { splash.f() }
                            ?.start()
                            ?: splash.f()
                    } catch (e: Throwable) {
                        // Any throwable from the lookup or the animation is logged and not
                        // rethrown.
                        w7.Timber.e(e)
                    }
                } else {
                    w7.Timber.e("Resource ID not found for my_shader")
                    splash.f()
                }
                Unit
            }
            15 -> {
                val openHelper = payload as k0.FrameworkOpenHelper
                // The noBackupFilesDir path is used only on M or later, with a non-null name and useNoBackupDirectory
                // set. Otherwise the name is passed unchanged.
                val db = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && openHelper.name != null && openHelper.useNoBackupDirectory) {
                    // Example: with the name notes.db, the database path becomes the absolute path
                    // of noBackupFilesDir/notes.db.
                    k0.h_2(
                        openHelper.context,
                        File(
                            openHelper.context.noBackupFilesDir,
                            openHelper.name
                        ).absolutePath,
                        w_2(5),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery
                    )
                } else {
                    k0.h_2(openHelper.context, openHelper.name, w_2(5), openHelper.callback, openHelper.allowDataLossOnRecovery)
                }
                // Write-ahead logging is applied after construction, whichever branch built the
                // helper.
                db.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                db
            }
            16 -> {
                k4.b_2(k4.a_2.c(payload as k4.a_2))
            }
            17 -> {
                val step = payload as m4.g_2
                step.c()
                Unit
            }
            18 -> {
                // Both casts must hold. The owner's connection object also serves as the lock
                // below.
                val owner = (payload as o5.StorageOpenTask).owner as app.consent.StorageDatabaseOwner
                val connection = owner.connection as c3.StorageConnection
                // Opening the database, incrementing openCount and recording the thread happen under one
                // lock, so the three stay consistent with each other.
                val db = synchronized(connection) {
                    connection.database = (connection.openHelper as SQLiteOpenHelper).writableDatabase
                    connection.openCount++
                    (connection.threads as LinkedHashSet<Thread>).add(Thread.currentThread())
                    connection.database as SQLiteDatabase
                }
                // The database is handed to the owner outside the lock, and the result of that
                // call is returned.
                owner.t(db)
            }
            19 -> {
                (payload as Array<*>).iterator()
            }
            20 -> {
                (payload as Iterable<*>).iterator()
            }
            21 -> {
                // Example: cardId c, path a/b and stateId 5 give c#a/b#5. With an empty path they
                // give c#5, so no empty segment appears.
                val parts = payload as s4.CompositeId
                "${parts.cardId}${if (parts.path.isNotEmpty()) "#" + parts.path else ""}#${parts.stateId}"
            }
            22 -> {
                val templates = payload as i5.TemplateContainer
                // A missing MD5 is reported to logger, and null is returned instead of throwing.
                try {
                    // On success, the new MD5 digest instance is the branch result.
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    (templates.logger as j5.ParsingErrorLogger).logError(
                        IllegalStateException(
                            "Storage cannot work with templates!",
                            e
                        )
                    )
                    null
                }
            }
            else -> {
                (payload as x4.a_2).v
            }
        }
    }
}
