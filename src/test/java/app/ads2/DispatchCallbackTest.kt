/*
 * Exercises DispatchCallback, whose behaviour is chosen by its constructor arguments, mostly an
 * int kind. The cases are consent form errors, event batches and upload cleanup in an SQLite event
 * store, deferred handlers, paid ad events, stored values read as raw JSON through a cache,
 * component factories, runnable disposal, database queries, player analytics events, task
 * continuations and remote config fetch status. Two tests also click the launcher's buttons and
 * the purchase library's preferences directly. JUnit builds a new instance per test, so each test
 * gets its own in-memory database, stored-value cache and error collector, and the database is
 * closed after each one.
 */
package app.ads2

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.preference.Preference
import app.ads.AdView
import app.ads.ResponseInfo
import app.ads3.ConsentManager
import app.components.ComponentDispatcher
import app.components.IntentHandler
import app.configerrors.ThrottledFetchException
import app.consent.ConsentFailure
import app.consent.ConsentStatusHolder
import com.google.android.ump.FormError
import app.coroutines.HandlerDispatcher
import app.deferred.DeferredHandler
import app.deferred.Provider
import app.expressions.ExpressionContext
import app.main.MainActivity
import app.main.R
import app.persistence.EventStore
import app.persistence.PersistedEvent
import app.platform.LibraryVersion
import app.priority.Priority
import app.rawjson.RawJsonDatabase
import app.rawjson.RawJsonRepository
import app.registry.Component
import app.registry.ComponentContainer
import app.registry.ComponentFactory
import app.remoteconfig.ConfigFetchHandler
import app.remoteconfig.ConfigMetadata
import app.revenue.AdValue
import app.sql.DatabaseHandle
import app.storedvalue.StoredValueException
import app.storedvalues.StoredValuesController
import app.transport.TransportContext
import app.upload.Uploader
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.Player
import com.applovin.exoplayer2.a.AnalyticsListener
import com.applovin.exoplayer2.l.FlagSet
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference
import com.zipoapps.premiumhelper.ui.preferences.common.SafeClickPreference
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import errors.ErrorCollector
import eventstore.StoreConfig
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import premium.RemoteConfig
import view.textutil.ServiceLauncher
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DispatchCallbackTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Passing null gives an in-memory database, so nothing persists between tests.
     */
    private val db = SQLiteDatabase.create(null)

    @After
    fun close() = db.close()

    @Test
    fun consentFormErrorIsRecordedAndEndsTheRequest() {
        val status = ConsentStatusHolder()
        val manager = ConsentManager()
        manager.inProgress = true
        // Kind 0 with a status holder and a consent manager makes the callback a form-error
        // handler.
        DispatchCallback(status, 0, manager).onFormError(FormError(1, "no form"))
        // The error's message ends up in a ConsentFailure on the status, the manager takes that
        // status, and the request is finished and no longer in progress.
        assertEquals("no form", (status.result as ConsentFailure).message)
        assertSame(status, manager.status)
        assertTrue(manager.requestFinished)
        assertFalse(manager.inProgress)
    }

    /**
     * Rows get ids 1, 2, 3 and so on in the order given, which the id assertions below rely on;
     * priority is stored as its ordinal.
     */
    private fun events(store: EventStore, vararg rows: Pair<Priority, String>) = rows.forEach { (priority, backend) ->
        db.execSQL("INSERT INTO events (backend_name, priority, payload) VALUES (?, ?, 'p')", arrayOf(backend, priority.ordinal))
    }

    @Test
    fun batchTakesOwnPriorityFirstThenOthersWithMetadata() {
        val store = EventStore(db, StoreConfig(0, 3, 0, 0, 0))
        val h = Priority.HIGHEST
        events(store, h to "cct", Priority.VERY_LOW to "cct", h to "cct", Priority.DEFAULT to "cct", h to "other")
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (3, 'k', 'v')")
        // Kind 0 with a transport context loads the batch for backend cct at HIGHEST priority.
        @Suppress("UNCHECKED_CAST")
        val batch = DispatchCallback(store, 0, TransportContext("cct", h)).apply(db) as List<PersistedEvent>
        // Rows 1 and 3 match both backend and priority and come first, and row 5 has another
        // backend and is left out; of the other cct rows, row 4 at DEFAULT is taken and row 2 at
        // VERY_LOW is not, giving three events.
        assertEquals(listOf(1L, 3L, 4L), batch.map { it.id })
        // Metadata inserted for event 3 is attached to it, the batch's second entry, while the
        // others get an empty map.
        assertEquals(mapOf("k" to "v"), batch[1].event.metadata)
        assertTrue(batch[0].event.metadata.isEmpty())
        // An event taken from another priority keeps its own priority in its transport context.
        assertEquals(Priority.DEFAULT, batch[2].transportContext.priority)
    }

    @Test
    fun uploaderDeletesSentEventsAndCountsDroppedOnes() {
        val store = EventStore(db, StoreConfig.standard)
        events(store, Priority.DEFAULT to "cct", Priority.DEFAULT to "cct", Priority.DEFAULT to "cct")
        val uploader = Uploader(store, store)
        // Kind 13 with a list of ids deletes those events; an empty list deletes nothing.
        DispatchCallback(uploader, 13, listOf(1L, 3L)).execute()
        DispatchCallback(uploader, 13, emptyList<Long>()).execute()
        assertEquals(listOf(2L), store.loadEvents(db, TransportContext("cct", Priority.DEFAULT), 9).map { it.id })
        // Kind 0 with a map records dropped counts per log source; two calls for the same source
        // add up, 2 + 3 = 5, in one row.
        DispatchCallback(uploader, 0, mapOf("log" to 2)).execute()
        DispatchCallback(uploader, 0, mapOf("log" to 3)).execute()
        db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null).use {
            assertTrue(it.moveToNext())
            assertEquals(listOf("log", "INVALID_PAYLOD", "5"), (0..2).map(it::getString))
            assertFalse(it.moveToNext())
        }
    }

    @Test
    fun deferredHandlersRunInOrderAndPaidEventsReachAnalytics() {
        val order = ArrayList<String>()
        val provider = object : Provider {}
        // handle runs the first handler and then the second with the same provider.
        DispatchCallback(DeferredHandler { order += "first" }, 0, DeferredHandler { order += "second" }).handle(provider)
        assertEquals(listOf("first", "second"), order)
        val ad = AdView(app)
        val value = AdValue()
        // The first paid event comes before the ad has response info and must not throw; the
        // shared analytics fields are read after the second, which carries the adapter name.
        DispatchCallback("unit", 0, ad).onPaidEvent(value)
        ad.responseInfo = ResponseInfo("Adapter")
        DispatchCallback("unit", 0, ad).onPaidEvent(value)
        val analytics = RemoteConfig.instance!!.analytics
        assertEquals(listOf("unit", value, "Adapter"), listOf(analytics.paidAdUnitId, analytics.paidValue, analytics.paidAdapter))
    }

    private val errors = ErrorCollector()
    private val rawJsons = RawJsonDatabase(db)
    private val repository = RawJsonRepository(rawJsons)
    /**
     * Declared after db, so the database exists when these fields are built; the stored-value
     * reader reads the repository lazily and reports failures to errors, returning null.
     */
    private val storedValues = DispatchCallback(ExpressionContext(StoredValuesController(lazyOf(repository))), 0, errors)

    /**
     * Stored values live under the stored_value_ prefix, and INSERT OR REPLACE lets a name be
     * rewritten.
     */
    private fun store(name: String, json: String) =
        db.execSQL("INSERT OR REPLACE INTO raw_json VALUES (?, ?)", arrayOf("stored_value_$name", json))

    @Test
    fun storedValueIsReadOnceThenServedFromTheCache() {
        store("count", """{"type":"integer","value":5}""")
        // An integer value comes back as a Long.
        assertEquals(5L, storedValues.getStoredValue("count"))
        store("tint", """{"type":"color","value":"#8F00"}""")
        store("link", """{"type":"url","value":"https://example.test/a"}""")
        // The short color #8F00 doubles each digit into ARGB 0x88FF0000, and a url value comes
        // back as a Uri.
        assertEquals(0x88FF0000.toInt() to Uri.parse("https://example.test/a"), storedValues.getStoredValue("tint") to storedValues.getStoredValue("link"))
        db.execSQL("DELETE FROM raw_json")
        // With every row deleted, the name already read is still served from the cache.
        assertEquals(5L, storedValues.getStoredValue("count"))
        // An unknown name gives null without logging an error.
        assertNull(storedValues.getStoredValue("missing"))
        assertTrue(errors.errors.isEmpty())
    }

    @Test
    fun expiredStoredValueIsDeleted() {
        store("old", """{"type":"string","value":"x","expiration_time":1}""")
        store("new", """{"type":"string","value":"y","expiration_time":${Long.MAX_VALUE}}""")
        // An expiration_time of 1 is already past, so the value reads as null and its row is
        // deleted; the far-future one is kept and is the only entry cached.
        assertNull(storedValues.getStoredValue("old"))
        assertEquals("y", storedValues.getStoredValue("new"))
        assertEquals(listOf("stored_value_new"), repository.cache.keys.toList())
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(db, "raw_json"))
    }

    @Test
    fun badStoredValuesAreLoggedAsErrors() {
        store("odd", """{"type":"odd","value":1}""")
        store("empty", """{"type":"boolean"}""")
        store("red", """{"type":"color","value":"#F0G"}""")
        assertNull(storedValues.getStoredValue("odd"))
        assertNull(storedValues.getStoredValue("empty"))
        assertNull(storedValues.getStoredValue("red"))
        // With the table gone, the read fails and is logged with the ids it asked for.
        db.execSQL("DROP TABLE raw_json")
        assertNull(storedValues.getStoredValue("gone"))
        // Each bad read adds exactly one error, in read order: unknown type, missing value, bad
        // color, failed read.
        assertEquals(4, errors.errors.size)
        assertTrue(errors.errors[0].message!!.contains("unknown type 'odd'"))
        assertTrue(errors.errors[1] is StoredValueException)
        assertTrue(errors.errors[2].message!!.contains("#F0G"))
        assertTrue(errors.errors[3].message!!.contains("Read raw jsons with ids: [stored_value_gone]"))
    }

    @Test
    fun componentFactoriesBuildVersionsAndTracedComponents() {
        // The container hands back the application for any type and an empty set for any set
        // request.
        val container = object : ComponentContainer {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(type: Class<T>): T = app as T
            override fun <T> setOf(type: Class<T>): Set<T> = emptySet()
        }
        // Kind 4 builds a LibraryVersion named lib whose version is the target SDK of the
        // application taken from the container.
        val version = DispatchCallback("lib", 4, ComponentDispatcher(25)).create(container) as LibraryVersion
        assertEquals("lib" to app.applicationInfo.targetSdkVersion.toString(), version.name to version.version)
        val component = Component(ComponentFactory { "built" })
        // Kind 0 with a Component runs its factory and returns what it builds.
        assertEquals("built", DispatchCallback("name", 0, component).create(container))
    }

    @Test
    fun disposeCancelsOnlyItsRunnableAndQueriesRunTheirFunction() {
        val ran = ArrayList<String>()
        val handler = Handler(Looper.getMainLooper())
        val mine = Runnable { ran += "mine" }
        handler.post(mine)
        handler.post { ran += "other" }
        // dispose removes only the given runnable from the handler's queue, so the other posted
        // one still runs when the looper idles.
        DispatchCallback(HandlerDispatcher(handler), 0, mine).dispose()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("other"), ran)
        // Kind 0 with a database handle and a function runs the function on the handle's database
        // and returns its cursor, closed here by use.
        val query: (DatabaseHandle) -> android.database.Cursor = { it.database.rawQuery("SELECT 7", null) }
        (DispatchCallback(DatabaseHandle(db), 0, query).get() as android.database.Cursor).use {
            assertTrue(it.moveToFirst())
            assertEquals(7, it.getInt(0))
        }
    }

    @Test
    fun launcherPreferencesRunTheirClickRoles() {
        // setup takes the activity through creation and resume, so its onCreate wiring is in place
        // before the clicks.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.premium_feature).performClick()
        // The premium preference records its key, prefixed with PREFERENCE_, as the offering
        // source.
        assertEquals("PREFERENCE_premium_feature", RemoteConfig.instance!!.offeringSource)
        activity.findViewById<Button>(R.id.settings).performClick()
        // The settings button starts the library's settings activity and passes the support
        // address as the support_email extra.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(PHSettingsActivity::class.java.name, settings.component!!.className)
        assertEquals("support@example.com", settings.getStringExtra("support_email"))
        activity.findViewById<Button>(R.id.support).performClick()
        // The support button opens a mailto link to the same address.
        assertEquals("mailto:support@example.com", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun preferencesOutsideAnActivityAndWithoutPremiumGate() {
        val premium = PremiumPreference(app)
        // Outside an activity the click is still consumed but records no offering source.
        assertTrue(premium.performClick())
        assertNull(RemoteConfig.instance!!.offeringSource)
        premium.premiumOnly = false
        // With premiumOnly off and no listener the click is not consumed; a listener returning
        // true makes it consumed again.
        assertFalse(premium.performClick())
        premium.setOnPreferenceClickListener { true }
        assertTrue(premium.performClick())
        // The support preference consumes the click but starts nothing without an activity.
        assertTrue(PremiumSupportPreference(app).performClick())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun safeClickRefusesClicksWithin1500Ms() {
        val preference = SafeClickPreference(app)
        val clicked = ArrayList<Preference>()
        preference.setOnPreferenceClickListener { clicked += it; true }
        assertTrue(preference.performClick())
        // A second click right after the first is refused and does not reach the listener.
        assertFalse(preference.performClick())
        // Moving the last click back 1500 ms makes the next click count again, so the listener
        // sees two clicks.
        preference.lastClickTime -= 1500
        assertTrue(preference.performClick())
        assertEquals(listOf<Preference>(preference, preference), clicked)
    }

    @Test
    fun playerEventsReachTheListener() {
        val seen = ArrayList<Any?>()
        val listener = object : AnalyticsListener {
            override fun onEvent(eventTime: AnalyticsListener.EventTime, value: Any) { seen += value }
            override fun onEvents(player: Player, flags: FlagSet) { seen += flags }
        }
        val state = ak()
        val flags = FlagSet()
        // Kind 16 hands its stored state to the listener's onEvent; kind 0 with a collector and a
        // player hands the flags to onEvents.
        DispatchCallback(AnalyticsListener.EventTime(), 16, state).invoke(listener)
        DispatchCallback(com.applovin.exoplayer2.a.AnalyticsCollector(), 0, Player()).invoke(listener, flags)
        assertEquals(listOf<Any?>(state, flags), seen)
    }

    @Test
    fun taskStepsHandleIntentsBindServicesAndDropRequests() {
        val intent = Intent("x")
        var handled: Intent? = null
        // On completion the callback passes its own intent to the handler.
        DispatchCallback(IntentHandler { handled = it }, 0, intent).onComplete(Tasks.forResult(null))
        assertSame(intent, handled)
        val fallback = DispatchCallback(app, 2, intent).then(Tasks.forResult<Any?>(402)) as Task<*>
        // Kind 2 with a context and an intent replaces a task whose result is 402 with one giving
        // 403; a task with another result, 0 here, is returned as it is.
        assertEquals(403, fallback.result)
        val plain = Tasks.forResult<Any?>(0)
        assertSame(plain, DispatchCallback(app, 2, intent).then(plain))
        val launcher = ServiceLauncher()
        launcher.requests["key"] = plain
        launcher.requests["other"] = plain
        // With a service launcher and a key, the step removes only that key's pending request and
        // returns the task unchanged.
        assertSame(plain, DispatchCallback(launcher, "key").then(plain))
        assertEquals(setOf("other"), launcher.requests.keys)
    }

    @Test
    fun fetchStatusIsRecorded() {
        val prefs = app.getSharedPreferences("frc", 0)
        val handler = ConfigFetchHandler(ConfigMetadata(prefs))
        val step = DispatchCallback(handler, 0, Date(1234))
        step.then(Tasks.forResult(null))
        // A successful fetch stores status -1 and the fetch time given to the step, 1234.
        assertEquals(-1 to 1234L, prefs.getInt("last_fetch_status", 0) to prefs.getLong("last_fetch_time_in_millis", 0))
        step.then(Tasks.forException(ThrottledFetchException()))
        // A throttled fetch stores status 2, and any other failure stores 1.
        assertEquals(2, prefs.getInt("last_fetch_status", 0))
        step.then(Tasks.forException(IllegalStateException()))
        assertEquals(1, prefs.getInt("last_fetch_status", 0))
    }
}
