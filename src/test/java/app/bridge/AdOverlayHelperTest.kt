package app.bridge

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.ads.internal.overlay.AdClickListener
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.AdWebView
import com.google.android.gms.ads.internal.overlay.OverlayListener
import com.google.android.gms.ads.internal.overlay.VersionInfoParcel
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.internal.ads.Fr
import com.google.android.gms.tasks.Tasks
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdOverlayHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun temporalQueries() {
        val date = TestTemporal(mapOf(r7.a_2.EPOCH_DAY to 19000L, r7.a_2.NANO_OF_DAY to 3_600_000_000_000L))
        assertEquals(LocalDate.ofEpochDay(19000), AdOverlayHelper(12).d(date))
        assertNull(AdOverlayHelper(12).d(n7.C_2.n(60)))
        assertEquals(LocalDateTime.of(LocalDate.ofEpochDay(19000), java.time.LocalTime.of(1, 0)), AdOverlayHelper(7).d(date))
        // Chronology: the shared query instance asks the temporal itself, which by default knows none.
        val chronology = object : o7.f {}
        assertSame(chronology, r7.n_2.b.d(TestTemporal(emptyMap(), mapOf(r7.n_2.b to chronology))))
        assertNull(r7.n_2.b.d(date))
        // Zone: the zone id, else the offset; region-only: a zone id that is not an offset.
        val paris = n7.B_2(ZoneId.of("Europe/Paris"))
        val offset = AdOverlayHelper(16).d(n7.C_2.n(7200)) as n7.C_2
        assertEquals(7200, offset.get(r7.a_2.OFFSET_SECONDS))
        assertSame(paris, AdOverlayHelper(16).d(TestTemporal(emptyMap(), mapOf(r7.n_2.a to paris))))
        assertSame(paris, AdOverlayHelper(13).d(TestTemporal(emptyMap(), mapOf(r7.n_2.a to paris))))
        assertNull(AdOverlayHelper(13).d(TestTemporal(emptyMap(), mapOf(r7.n_2.a to offset))))
    }

    @Test
    fun openHelperFactory() {
        val callback = object : E.d_2() {}
        val helper = AdOverlayHelper(1).a(Fr(app, "ads.db", callback, true, false)) as k0.i_2
        assertEquals("ads.db", helper.b)
        assertSame(callback, helper.c)
        assertTrue(helper.d && !helper.e)
    }

    @Test
    fun defaultCrashlyticsSettings() {
        val before = System.currentTimeMillis()
        val settings = AdOverlayHelper(1).e(AdOverlayHelper(1), JSONObject("{\"cache_duration\":1}"))
        assertTrue(settings.a >= before + 3_600_000L && settings.a <= System.currentTimeMillis() + 3_600_000L)
        assertEquals(8, settings.b.a)
        assertTrue(settings.c.a && !settings.c.b)
        assertEquals(listOf(10.0, 1.2, 60.0), listOf(settings.d, settings.e, settings.f.toDouble()))
    }

    @Test
    fun emptyTemplateProvider() {
        val provider = AdOverlayHelper(i5.p_2(), object : j5.d_2 {})
        assertNull(provider.get("card"))
        assertThrows(JSONException::class.java) { provider.m("card", JSONObject()) }
    }

    @Test
    fun tenDpInPixels() {
        assertEquals(10 * app.resources.displayMetrics.density, AdOverlayHelper.fetchTimeoutDuration(View(app)), 0.001f)
    }

    @Test
    fun launchesAdActivity() {
        val parcel = AdOverlayInfoParcel().apply { o = VersionInfoParcel().apply { f = true } }
        AdOverlayHelper.launchAdOverlay(app, parcel, true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.google.android.gms.ads.AdActivity", intent.component!!.className)
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false))
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val bundle = intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo") as Bundle
        assertSame(parcel, bundle.getParcelable<AdOverlayInfoParcel>("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"))
    }

    @Test
    fun launcherOverlayOpensItsIntentDirectly() {
        val events = mutableListOf<String>()
        val target = Intent(Intent.ACTION_VIEW).setPackage("com.example.store")
        val parcel = AdOverlayInfoParcel().apply {
            m = 4
            d = AdClickListener { events += "click" }
            x = OverlayListener { events += "opened" }
            f = AdWebView { null }
            c = zzc().apply { j = target; k = object : p1.h_2 {
                override fun b(launched: Boolean) { events += "launched $launched" }
                override fun h(outcome: Int) {}
            } }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AdOverlayHelper.launchAdOverlay(activity, parcel, false)
        assertSame(target, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("click", "opened", "launched true"), events)
    }

    @Test
    fun plainRoles() {
        assertTrue(AdOverlayHelper(1).c() is j2.b_2)
        assertNull(AdOverlayHelper(1).then(Tasks.forResult<Any?>(1)))
    }
}
