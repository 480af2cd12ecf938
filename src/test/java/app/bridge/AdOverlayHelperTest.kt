/*
 * Exercises the roles AdOverlayHelper takes on depending on its constructor argument: temporal
 * queries, a database open-helper factory, default settings built from JSON, a template provider,
 * a pixel conversion and two ways of launching an ad overlay. Robolectric supplies the
 * application, the activity and the record of started activities, so each launch is checked by
 * reading the next started intent. Each test builds its own helpers, so the tests share no state.
 */
package app.bridge

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.ads.internal.overlay.*
import com.google.android.gms.tasks.Tasks
import java.time.*
import org.json.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdOverlayHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun temporalQueries() {
        // NANO_OF_DAY of 3,600,000,000,000 ns is 3,600 s, so the date-time role below expects
        // 01:00 on epoch day 19000.
        val date = TestTemporal(mapOf(r7.ChronoField.EPOCH_DAY to 19000L, r7.ChronoField.NANO_OF_DAY to 3_600_000_000_000L))
        assertEquals(LocalDate.ofEpochDay(19000), AdOverlayHelper(12).queryFrom(date))
        // An offset carries no date, so the date role answers null for it.
        assertNull(AdOverlayHelper(12).queryFrom(n7.ZoneOffset.ofTotalSeconds(60)))
        assertEquals(LocalDateTime.of(LocalDate.ofEpochDay(19000), LocalTime.of(1, 0)), AdOverlayHelper(7).queryFrom(date))
        // The shared chronology query asks the temporal itself, which by default knows none.
        val chronology = object : o7.Chronology {}
        assertSame(chronology, r7.TemporalQueries.chronology.queryFrom(TestTemporal(emptyMap(), mapOf(r7.TemporalQueries.chronology to chronology))))
        assertNull(r7.TemporalQueries.chronology.queryFrom(date))
        // Zone: the zone id, else the offset; region only: a zone id that is not an offset.
        val paris = TestTemporal(emptyMap(), mapOf(r7.TemporalQueries.zoneId to n7.ZoneId(ZoneId.of("Europe/Paris"))))
        // A bare offset answers the zone query with itself, so role 16 returns it and its 7,200
        // offset seconds survive the round trip.
        val offset = AdOverlayHelper(16).queryFrom(n7.ZoneOffset.ofTotalSeconds(7200)) as n7.ZoneOffset
        assertEquals(7200, offset.get(r7.ChronoField.OFFSET_SECONDS))
        assertEquals(ZoneId.of("Europe/Paris"), (AdOverlayHelper(16).queryFrom(paris) as n7.ZoneId).id)
        assertEquals(ZoneId.of("Europe/Paris"), (AdOverlayHelper(13).queryFrom(paris) as n7.ZoneId).id)
        assertNull(AdOverlayHelper(13).queryFrom(TestTemporal(emptyMap(), mapOf(r7.TemporalQueries.zoneId to offset))))
    }

    @Test
    fun openHelperFactory() {
        // The callback's empty overrides are never run here; the test only checks the name and the
        // two flags carried over from the configuration.
        val helper = AdOverlayHelper(1).create(j0.OpenHelperConfiguration(app, "ads.db", object : E.OpenHelperCallback(1) {
            override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {}
            override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }, true, false)) as k0.FrameworkOpenHelper
        // The trailing true and false of the configuration arrive as useNoBackupDirectory and
        // allowDataLossOnRecovery, in that order.
        assertEquals(listOf("ads.db", true, false), listOf(helper.name, helper.useNoBackupDirectory, helper.allowDataLossOnRecovery))
    }

    @Test
    fun defaultCrashlyticsSettings() {
        val before = System.currentTimeMillis()
        // This role does not use the JSON's cache_duration of 1 and fills in fixed defaults,
        // whereas ConfigParser's role 1 reads the fields.
        val settings = AdOverlayHelper(1).settingsFromJson(AdOverlayHelper(1), JSONObject("{\"cache_duration\":1}"))
        // The expiry lies one hour ahead: 3,600,000 ms added to a clock reading taken between
        // before and this assertion.
        assertTrue(settings.expiresAtMillis in before + 3_600_000L..System.currentTimeMillis() + 3_600_000L)
        // The defaults are 8 custom exception events, reports collected, ANRs not collected, 10.0
        // uploads per minute, a backoff base of 1.2 and 60-second steps.
        assertEquals(listOf(8, true, false, 10.0, 1.2, 60), listOf(settings.session.maxCustomExceptionEvents, settings.features.collectReports, settings.features.collectAnrs, settings.onDemandUploadRatePerMinute, settings.onDemandBackoffBase, settings.onDemandBackoffStepDurationSeconds))
    }

    @Test
    fun emptyTemplateProvider() {
        val provider = AdOverlayHelper(i5.TemplateContainer(), object : j5.ParsingErrorLogger {})
        // With an empty container every lookup misses: get returns null, while getOrThrow reports
        // the miss as a JSONException.
        assertNull(provider.get("card"))
        assertThrows(JSONException::class.java) { provider.getOrThrow("card", JSONObject()) }
    }

    @Test
    fun tenDpInPixels() {
        // Expects ten density-independent pixels times the display density, within 0.001 px.
        assertEquals(10 * app.resources.displayMetrics.density, AdOverlayHelper.tenDpInPixels(View(app)), 0.001f)
    }

    @Test
    fun launchesAdActivity() {
        val parcel = AdOverlayInfoParcel().apply { o = VersionInfoParcel().apply { f = true } }
        AdOverlayHelper.launchAdOverlay(app, parcel, true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.google.android.gms.ads.AdActivity", intent.component!!.className)
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false))
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false))
        // The flags are exactly FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a non-activity context such as the application.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        val key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"
        // The parcel travels inside a bundle stored under the same key as its own entry, and the
        // very same object comes back out.
        assertSame(parcel, intent.getBundleExtra(key)!!.getParcelable<AdOverlayInfoParcel>(key))
    }

    @Test
    fun launcherOverlayOpensItsIntentDirectly() {
        val events = mutableListOf<String>()
        val target = Intent(Intent.ACTION_VIEW).setPackage("com.example.store")
        val parcel = AdOverlayInfoParcel().apply {
            // With m set to 4 and a ready intent in the launcher data, the helper starts that
            // intent unchanged instead of the ads activity.
            m = 4
            d = AdClickListener { events += "click" }
            x = OverlayListener { events += "opened" }
            f = AdWebView { null }
            k = p1.OverlayClosable { events += "closable" }
            c = zzc().apply { j = target }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AdOverlayHelper.launchAdOverlay(activity, parcel, false)
        assertSame(target, shadowOf(activity).nextStartedActivity)
        // The click, opened and closable callbacks each fire once, in this order.
        assertEquals(listOf("click", "opened", "closable"), events)
    }

    @Test
    fun plainRoles() {
        // Role 1's create() yields a j2.b_2, and then(...) on a finished task returns null.
        assertTrue(AdOverlayHelper(1).create() is j2.b_2)
        assertNull(AdOverlayHelper(1).then(Tasks.forResult<Any?>(1)))
    }
}
