/*
 * Exercises a helper object whose integer constructor argument selects which of many small roles
 * it plays: providers and collection constructors, version comparison, preference summaries,
 * registrar and task callbacks, and settings access. Static helpers are covered too, for the
 * premium singleton, ad provider selection, relaunch intents and data migrations. Local fake
 * migrations, a data store and version sources make each result traceable. Some tests clear shared
 * singletons before relying on them.
 */
package app.helpers

import android.app.Activity
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.preference.EditTextPreference
import org.robolectric.RuntimeEnvironment
import app.ads.AdUnitIds
import app.main.R
import ch.qos.logback.core.net.server.Client
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import components.ComponentSpec
import config.AdsProvider
import config.ConfigKeys
import dynamite.VersionSource
import eventstore.StoreConfig
import factories.WrappedFactory
import app.fonts.FontInfo as FontEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.RemoteConfig
import settings.AppSettings
import store.DataUpdater
import timing.SystemClock
import java.util.TreeMap

@RunWith(RobolectricTestRunner::class)
class AppHelpersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun premiumHelperAndAdProvider() {
        val config = RemoteConfig.instance!!.config
        assertSame(RemoteConfig.instance, AppHelpers.premiumHelper)
        // With the default config the provider's mode is 1, and setting the provider key to the
        // other value gives 0.
        assertEquals(1, (AppHelpers.createAdProvider(config) as AdUnitIds).mode)
        config.put(ConfigKeys.AD_PROVIDER, AdsProvider.APPLOVIN)
        assertEquals(0, (AppHelpers.createAdProvider(config) as AdUnitIds).mode)
        // Clearing the singleton makes premiumHelper throw instead of returning null.
        RemoteConfig.instance = null
        val e = assertThrows(IllegalStateException::class.java) { AppHelpers.premiumHelper }
        assertEquals("Please call getInstance() with context first", e.message)
    }

    @Test
    fun startRelaunchActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AppHelpers.startRelaunchActivity(activity, "settings", 7)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RelaunchPremiumActivity::class.java.name, intent.component!!.className)
        // The relaunch intent carries the source string and the theme number as extras.
        assertEquals("settings" to 7, intent.getStringExtra("source") to intent.getIntExtra("theme", 0))
    }

    /**
     * A fake migration that applies only when told to, appends "+" to the data, and logs each
     * migrate and clean-up. With fail set, its clean-up throws a message holding the log size at
     * that moment.
     */
    private class Step(val applies: Boolean, val log: MutableList<String>, val fail: Boolean = false) : DataMigration<Any?> {
        override suspend fun shouldMigrate(currentData: Any?) = applies
        override suspend fun migrate(currentData: Any?): Any? = "$currentData+".also { log.add("migrate") }
        override suspend fun cleanUp() {
            log.add("clean")
            if (fail) throw IllegalStateException("clean up ${log.size}")
        }
    }

    /**
     * Applies each transform directly to the held value and keeps the result.
     */
    private class Store(var data: Any?) : DataUpdater {
        override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = transform(data).also { data = it }
    }

    @Test
    fun invokeAllSafelyRunsMigrationsThenCleanUps() = runBlocking {
        val log = ArrayList<String>()
        val store = Store("v")
        AppHelpers.invokeAllSafely(listOf(Step(true, log), Step(false, log), Step(true, log)), store)
        // The middle step declines, so only two "+" are added. Only the two steps that migrated
        // are cleaned up, and only after all migrations have run.
        assertEquals("v++", store.data)
        assertEquals(listOf("migrate", "migrate", "clean", "clean"), log)
    }

    @Test
    fun invokeAllSafelyThrowsFirstFailureWithLaterSuppressed() = runBlocking {
        val log = ArrayList<String>()
        val e = assertThrows(IllegalStateException::class.java) {
            runBlocking { AppHelpers.invokeAllSafely(listOf(Step(true, log, true), Step(true, log), Step(true, log, true)), Store("")) }
        }
        // Three migrations fill the log to 3. The first clean-up makes it 4 and throws, yet the
        // next two still run (making it 5, then 6), and the third's failure is attached as
        // suppressed to the first.
        assertEquals("clean up 4", e.message)
        assertEquals("clean up 6", e.suppressed.single().message)
    }

    /**
     * Forced lookups return the remote value, unforced ones return -5, and the local lookup
     * returns the local value.
     */
    private fun source(local: Int, remote: Int) = object : VersionSource {
        override fun resolveIdentifier(context: Context?, moduleId: String?, force: Boolean) = if (force) remote else -5
        override fun resolveLocalIdentifier(context: Context?, moduleId: String?) = local
    }

    @Test
    fun compareVersionsPrefersHighestOrLocal() {
        val helpers = AppHelpers(0)
        // Equal versions of 0 give selection 0, and equal versions of 3 give -1. Remote 5 over
        // local 2 gives selection 1, with both versions reported. The helper itself used as the
        // source for an unknown package gives 0.
        assertEquals(listOf(0, -1), listOf(source(0, 0), source(3, 3)).map { helpers.compareVersions(context, "m", it).selection })
        val selection = helpers.compareVersions(context, "m", source(2, 5))
        assertEquals(listOf(2, 5, 1), listOf(selection.localVersion, selection.remoteVersion, selection.selection))
        assertEquals(0, helpers.compareVersions(context, "com.example.none", helpers).selection)
    }

    @Test
    fun providersAndConstructorsByKind() {
        // The kind number picks what get and construct return. Kinds 26, 25 and 1 give providers,
        // while 21, 22 and 23 give a sorted map, a Gson linked tree map and an insertion-ordered
        // set, and kind 1 gives a list.
        assertSame(StoreConfig.standard, AppHelpers(26).get())
        assertEquals("com.google.android.datatransport.events", AppHelpers(25).get())
        assertTrue(AppHelpers(1).get() is SystemClock)
        assertTrue(AppHelpers(21).construct() is TreeMap<*, *>)
        assertTrue(AppHelpers(22).construct() is com.google.gson.internal.LinkedTreeMap<*, *>)
        assertTrue(AppHelpers(23).construct() is LinkedHashSet<*>)
        assertTrue(AppHelpers(1).construct() is ArrayList<*>)
    }

    @Test
    fun summaryShowsTextOrNotSet() {
        val preference = EditTextPreference(context)
        // With no text stored, the summary falls back to "Not set".
        assertEquals("Not set", AppHelpers(0).provideSummary(preference))
        preference.text = "Ann"
        assertEquals("Ann", AppHelpers(0).provideSummary(preference))
    }

    @Test
    fun crashReporterHelpers() {
        val helpers = AppHelpers(0)
        // A failed task makes then return null rather than rethrow.
        assertNull(helpers.then(Tasks.forException(RuntimeException("offline"))))
        val named = ComponentSpec<Any>("a", emptySet<Any>(), emptySet<Any>(), 1, 0, "f", emptySet<Any>())
        val unnamed = ComponentSpec<Any>(null, emptySet<Any>(), emptySet<Any>(), 0, 0, "g", emptySet<Any>())
        val out = helpers.processRegistrar(object : ComponentRegistrar {
            override fun getComponents() = listOf(named, unnamed)
        })
        // The named component is replaced by a copy that keeps instantiation 1 and whose factory
        // wraps the original. The unnamed one is returned as the same object.
        val wrapped = out[0] as ComponentSpec<*>
        assertEquals(1, wrapped.instantiation)
        assertSame(named, (wrapped.factory as WrappedFactory).component)
        assertSame(unnamed, out[1])
    }

    @Test
    fun settingsNeedContextOnFirstCall() {
        AppSettings.instance = null
        // With the singleton cleared, the first call needs a context. Once the instance exists, a
        // null context returns that same instance.
        assertThrows(IllegalArgumentException::class.java) { AppHelpers(0).getSettings(null) }
        val settings = AppHelpers(0).getSettings(context)
        assertSame(settings, AppHelpers(0).getSettings(null))
    }

    @Test
    fun fixedAnswers() {
        val helpers = AppHelpers(0)
        assertNull(helpers.invoke(byteArrayOf(1)))
        assertEquals(R.drawable.notification_action_background, helpers.getIconResource(3))
        assertTrue(helpers.isEqual(2, 2) && !helpers.isEqual(2, 3))
        val client = object : Client {
            var closed = false
            override fun run() {}
            override fun close() { closed = true }
        }
        // visit closes the client it is given.
        helpers.visit(client)
        assertTrue(client.closed)
        assertEquals(700, helpers.getWeight(FontEntry(700, true)))
        assertTrue(helpers.isItalic(FontEntry(700, true)))
        // An unknown package name surfaces as NameNotFoundException.
        assertThrows(android.content.pm.PackageManager.NameNotFoundException::class.java) { helpers.getSignatures(context.packageManager, "com.example.none") }
    }
}
