/*
 * Bundles many single-method interface implementations into one class, with the constructor's kind
 * value choosing what get() and construct() return. Most of the other overrides return fixed
 * values, forward to ModuleVersions, or only log. The companion object holds shared mutable
 * instance fields and static helpers: a settings singleton that is created lazily, a lookup that
 * maps the ad provider to an ad config, a relaunch screen starter, and a runner that completes
 * every cleanup before rethrowing the first failure.
 */
package app.helpers

import app.ads.AdUnitIds
import adconfig.AdConfigBase
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import ch.qos.logback.core.net.server.Client
import ch.qos.logback.core.net.server.ClientVisitor
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import components.ComponentSpec
import config.AdsProvider
import config.ConfigKeys
import dynamite.ModuleVersions
import dynamite.VersionSelection
import dynamite.VersionSelector
import dynamite.VersionSource
import events.EventLogger
import events.EventSink
import eventstore.StoreConfig
import factories.WrappedFactory
import app.fonts.FontInfo
import app.function.UnaryFunction
import app.main.R
import inject.ValueProvider
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap
import premium.RemoteConfig
import resources.DrawableSource
import rewards.Reward
import settings.AppSettings
import store.DataUpdater
import store.MigrationRunner
import timing.SystemClock

/**
 * Only get() and construct() read kind; every other method behaves the same for any kind.
 */
open class AppHelpers(
    @JvmField val kind: Int
) : UnaryFunction,
    ClientVisitor<Client>,
    DrawableSource,
    androidx.preference.SummaryProvider<Preference>,
    VersionSource,
    VersionSelector,
    EventLogger,
    EventSink,
    com.google.gson.internal.ObjectConstructor<Any>,
    Reward,
    Continuation<Any?, Any?>,
    ValueProvider {

    /**
     * As a Reward it is fixed: amount 1, an empty type string and no icon.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    override fun getIcon(): Drawable? {
        return null
    }

    /**
     * Returns null whether or not the task succeeds, so no result reaches the next continuation,
     * and a failure is only logged.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    override fun invoke(first: Any?): Any? {
        // A null argument passes the cast, but a non-null value that is not a ByteArray throws
        // ClassCastException.
        first as ByteArray?
        return null
    }

    /**
     * Cases: kind 26 gives StoreConfig.standard and kind 25 gives the string. Any other kind,
     * including the 0 used by timeSource, gives a new SystemClock(1).
     */
    override fun get(): Any {
        return when (kind) {
            26 -> StoreConfig.standard
            25 -> "com.google.android.datatransport.events"
            else -> SystemClock(1)
        }
    }

    /**
     * Each call creates a fresh empty collection: kind 21 gives a TreeMap, 22 a LinkedTreeMap, 23
     * a LinkedHashSet, and any other kind an ArrayList.
     */
    override fun construct(): Any {
        return when (kind) {
            21 -> TreeMap<Any?, Any?>()
            22 -> com.google.gson.internal.LinkedTreeMap<Any?, Any?>()
            23 -> LinkedHashSet<Any?>()
            else -> ArrayList<Any?>()
        }
    }

    override fun visit(client: Client) {
        client.close()
    }

    /**
     * The cast throws for anything other than an EditTextPreference. When the text is null or
     * empty, the summary falls back to the not_set string resource.
     */
    override fun provideSummary(preference: Preference): CharSequence {
        preference as EditTextPreference
        return if (TextUtils.isEmpty(preference.text)) preference.c.getString(R.string.not_set) else {
            preference.text
        }
    }

    override fun resolveIdentifier(context: Context?, moduleId: String?, force: Boolean): Int {
        return ModuleVersions.getRemoteVersion(context, moduleId, force)
    }

    /**
     * Reads the local version first, then the remote version with force set to true. Examples:
     * local 0 and remote 0 gives 0; local 5 and remote 3 gives -1; local 4 and remote 4 gives -1;
     * local 3 and remote 5 gives 1.
     */
    override fun compareVersions(context: Context?, moduleId: String?, source: VersionSource): VersionSelection {
        val selection = VersionSelection().apply {
            val installedVersionCode = source.resolveLocalIdentifier(context, moduleId)
            this.localVersion = installedVersionCode
            val manifestVersionCode = source.resolveIdentifier(context, moduleId, true)
            this.remoteVersion = manifestVersionCode
            this.selection = if (installedVersionCode == 0 && manifestVersionCode == 0) {
                0
            } else if (installedVersionCode >= manifestVersionCode) {
                -1
            } else {
                1
            }
        }
        return selection
    }

    /**
     * Returns the same drawable whatever id is passed.
     */
    override fun getIconResource(id: Int): Int {
        return R.drawable.notification_action_background
    }

    override fun isEqual(first: Int, second: Int): Boolean {
        return first == second
    }

    override fun resolveLocalIdentifier(context: Context?, moduleId: String?): Int {
        return ModuleVersions.getLocalVersion(context, moduleId)
    }

    /**
     * The bundle is ignored; the method only writes a debug line, and only when that log level is
     * enabled for the tag.
     */
    override fun logSkippedEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Calls on the same object are serialized, so the check of AppSettings.instance and its
     * creation happen together. A context is needed only while no instance exists; later calls may
     * pass null.
     */
    @Synchronized
    fun getSettings(context: Context?): AppSettings {
        var settings = AppSettings.instance
        if (settings == null && context == null) {
            throw IllegalArgumentException("On first call the context can't be null")
        }
        if (settings == null) {
            settings = AppSettings(context!!)
            AppSettings.instance = settings
        }
        return settings
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // GET_SIGNATURES requests signature data; an unknown package throws NameNotFoundException
        // instead of returning null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Both font accessors throw ClassCastException unless they are given a FontInfo.
     */
    fun getWeight(font: Any?): Int {
        return (font as FontInfo).weight
    }

    fun isItalic(font: Any?): Boolean {
        return (font as FontInfo).italic
    }

    // Wraps every named component so that its factory goes through WrappedFactory.
    fun processRegistrar(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        // The list cast is unchecked. Output order matches the registrar's, and unnamed components
        // are added unchanged.
        for (entry in registrar.components as List<ComponentSpec<*>>) {
            var component = entry
            val name = component.name
            if (name != null) {
                val factory = WrappedFactory(name, 6, component)
                // The new spec copies every field of the original and replaces only the factory.
                component = ComponentSpec(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(component)
        }
        return list
    }

    companion object {

        /**
         * Neither of these mutable shared fields is assigned in this class.
         */
        @JvmField
        var instance: AppHelpers? = null

        @JvmField
        var fallbackInstance: AppHelpers? = null

        /**
         * Built with kind 0, so its get() returns a new SystemClock(1).
         */
        @JvmField
        val timeSource: ValueProvider = AppHelpers(0)

        /**
         * Throws until RemoteConfig.instance has been set.
         */
        @JvmStatic
        val premiumHelper: RemoteConfig
            get() = RemoteConfig.instance ?: throw IllegalStateException("Please call getInstance() with context first".toString())

        @JvmStatic
        fun createAdProvider(configuration: ConfigKeys): AdConfigBase {
            // The cast throws if the stored value is not an AdsProvider. ADMOB maps to
            // AdUnitIds(1) and APPLOVIN to AdUnitIds(0).
            return when (configuration.get(ConfigKeys.AD_PROVIDER) as AdsProvider) {
                AdsProvider.ADMOB -> AdUnitIds(1)
                AdsProvider.APPLOVIN -> AdUnitIds(0)
            }
        }

        @JvmStatic
        fun startRelaunchActivity(
            activity: Activity,
            source: String?,
            theme: Int,
        ) {
            // The source and theme are passed to the screen as the extras "source" and "theme".
            Intent(activity, RelaunchPremiumActivity::class.java)
                .putExtra("source", source)
                .putExtra("theme", theme).let { activity.startActivity(it) }
        }

        // Runs every collected cleanup; the first failure is rethrown with later ones suppressed.
        @JvmStatic
        suspend fun invokeAllSafely(list: List<*>, updater: DataUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // The cleanup list is handed to MigrationRunner before the loop, so the loop runs
            // whatever the list holds once updateData returns.
            updater.updateData(MigrationRunner(list, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // Example: with three cleanups where the first and third throw, the second
                    // still runs, the first exception is rethrown, and the third is attached to it
                    // as suppressed.
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        current.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }
    }
}
