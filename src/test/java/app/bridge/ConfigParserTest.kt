package app.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.internal.ads.C5_2
import com.google.android.gms.internal.ads.Gw
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigParserTest {
    private val app: Activity = Robolectric.buildActivity(Activity::class.java).get()
    private val events = mutableListOf<String>()
    private val callback = object : p1.h_2 {
        override fun b(launched: Boolean) { events += "launched $launched" }
        override fun h(outcome: Int) { events += "outcome $outcome" }
    }
    private val closable = p1.j_2 { events += "closable" }

    @After
    fun resetFlags() = o1.r_2.d.c.values.clear()

    @Test
    fun temporalQueries() {
        assertEquals(-3600, (ConfigParser(16).d(n7.C_2.n(-3600)) as n7.C_2).get(r7.a_2.OFFSET_SECONDS))
        assertEquals(LocalTime.of(0, 0, 5), ConfigParser(0).d(TestTemporal(mapOf(r7.a_2.NANO_OF_DAY to 5_000_000_000L))))
        assertNull(ConfigParser(0).d(n7.C_2.n(0)))
        val instant = TestTemporal(mapOf(r7.a_2.INSTANT_SECONDS to 1_000L, r7.a_2.NANO_OF_SECOND to 7L))
        assertEquals(Instant.ofEpochSecond(1_000, 7), ConfigParser(6).d(instant))
        assertThrows(DateTimeException::class.java) { ConfigParser(6).d(n7.C_2.n(0)) }
        // The shared zone id and precision queries ask the temporal itself, which by default knows none.
        val paris = n7.B_2(ZoneId.of("Europe/Paris"))
        val nanos = object : r7.p_2 {}
        assertSame(paris, r7.n_2.a.d(TestTemporal(emptyMap(), mapOf(r7.n_2.a to paris))))
        assertSame(nanos, r7.n_2.c.d(TestTemporal(emptyMap(), mapOf(r7.n_2.c to nanos))))
        assertNull(r7.n_2.a.d(n7.C_2.n(0)))
        assertNull(r7.n_2.c.d(n7.C_2.n(0)))
    }

    @Test
    fun publicSuffixSearch() {
        val rules = "ac\nco.uk\ncom\nuk\nzw\n".toByteArray()
        fun search(vararg labels: String) = ConfigParser.searchSuffixRule(rules, labels.map { it.toByteArray() }.toTypedArray(), 0)
        assertEquals("co.uk", search("co", "uk"))
        assertEquals("com", search("com"))
        assertEquals("zw", search("zw"))
        assertEquals("ac", search("ac"))
        assertNull(search("co"))
        assertNull(search("org"))
        assertEquals("uk", ConfigParser.searchSuffixRule(rules, arrayOf("bbc".toByteArray(), "uk".toByteArray()), 1))
    }

    @Test
    fun byteStrings() {
        assertArrayEquals(byteArrayOf(10, -1, 0x7f), ConfigParser.decodeHex("0aFf7f").d)
        assertThrows(IllegalArgumentException::class.java) { ConfigParser.decodeHex("abc") }
        assertThrows(IllegalArgumentException::class.java) { ConfigParser.decodeHex("zz") }
        val text = ConfigParser.encodeUtf8("é")
        assertArrayEquals(byteArrayOf(-61, -87), text.d)
        assertEquals("é", text.e)
        val bytes = byteArrayOf(1, 2)
        val copy = ConfigParser.toByteString(bytes)
        bytes[0] = 9
        assertArrayEquals(byteArrayOf(1, 2), copy.d)
    }

    @Test
    fun linePath() {
        val bounds = android.graphics.RectF()
        ConfigParser.createLinePath(1f, 2f, 5f, 8f).computeBounds(bounds, true)
        assertEquals(android.graphics.RectF(1f, 2f, 5f, 8f), bounds)
    }

    @Test
    fun launcherIntentFromParts() {
        val data = zzc().apply { d = "https://example.com/a"; e = "text/html"; f = "com.example"; g = "com.example/.Main"; h = "32" }
        assertTrue(ConfigParser.launchOverlay(app, data, closable, callback))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.com/a"), intent.data)
        assertEquals("text/html", intent.type)
        assertEquals("com.example", intent.`package`)
        assertEquals(".Main", intent.component!!.className)
        assertEquals(32, intent.flags)
        assertEquals(listOf("closable", "launched true"), events)
    }

    @Test
    fun launcherIntentRejectsBadParts() {
        assertFalse(ConfigParser.launchOverlay(app, null, closable, callback))
        assertFalse(ConfigParser.launchOverlay(app, zzc(), closable, callback))
        assertFalse(ConfigParser.launchOverlay(app, zzc().apply { d = "https://a"; g = "nocls" }, closable, callback))
        assertNull(shadowOf(app).nextStartedActivity)
        // Unparsable flags count as none.
        assertTrue(ConfigParser.launchOverlay(app, zzc().apply { d = "https://a"; h = "x" }, null, null))
        assertEquals(0, shadowOf(app).nextStartedActivity.flags)
    }

    @Test
    fun launcherFlags() {
        o1.r_2.d.c.values[C5_2.L3] = true
        ConfigParser.launchOverlay(app, zzc().apply { d = "https://a" }, null, null)
        val optOut = shadowOf(app).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, optOut.flags)
        assertTrue(optOut.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false))
        o1.r_2.d.c.values[C5_2.L3] = false
        o1.r_2.d.c.values[C5_2.K3] = true
        ConfigParser.launchOverlay(app, zzc().apply { d = "https://a" }, null, null)
        assertTrue(shadowOf(app).nextStartedActivity.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun clientJarOutcomeAndMissingActivity() {
        val data = zzc().apply { l = true; j = Intent(Intent.ACTION_VIEW, Uri.parse("https://a")) }
        assertTrue(ConfigParser.launchOverlay(app, data, closable, callback))
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true)
        assertFalse(ConfigParser.launchOverlay(app, data, closable, callback))
        assertFalse(ConfigParser.launchIntent(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://a")), closable, callback, false))
        assertEquals(listOf("closable", "outcome 5", "outcome 6", "launched false"), events)
    }

    @Test
    fun crashlyticsSettings() {
        val json = JSONObject("{\"settings_version\":3,\"cache_duration\":10,\"on_demand_upload_rate_per_minute\":2.5," +
            "\"on_demand_backoff_base\":2,\"on_demand_backoff_step_duration_seconds\":5," +
            "\"session\":{\"max_custom_exception_events\":3},\"features\":{\"collect_reports\":false,\"collect_anrs\":true}}")
        val before = System.currentTimeMillis()
        val settings = ConfigParser(1).e(AdOverlayHelper(1), json)
        assertTrue(settings.a in before + 10_000L..System.currentTimeMillis() + 10_000L)
        assertEquals(3, settings.b.a)
        assertTrue(!settings.c.a && settings.c.b)
        assertEquals(listOf(2.5, 2.0, 5.0), listOf(settings.d, settings.e, settings.f.toDouble()))
        val sparse = ConfigParser(1).e(AdOverlayHelper(1), JSONObject("{\"expires_at\":42,\"features\":{}}"))
        assertEquals(42L, sparse.a)
        assertEquals(8, sparse.b.a)
        assertTrue(sparse.c.a && !sparse.c.b)
        assertThrows(JSONException::class.java) { ConfigParser(1).e(AdOverlayHelper(1), JSONObject()) }
    }

    @Test
    fun stackTraceRepeatsTrimmed() {
        fun frame(name: String) = StackTraceElement("C", name, "C.java", 1)
        val loop = (1..50).flatMap { listOf(frame("a"), frame("b")) }.toTypedArray()
        val trimmed = ConfigParser(1).f(arrayOf(frame("top")) + loop + frame("main"))
        assertEquals(listOf("top") + (1..10).flatMap { listOf("a", "b") } + "main", trimmed.map { it.methodName })
        val plain = arrayOf(frame("a"), frame("b"), frame("a"))
        assertSame(plain, ConfigParser(1).f(plain))
    }

    @Test
    fun cardShadowPadding() {
        val card = CardView(app).apply { useCompatPadding = true }
        val background = q.a_2(0, 8f)
        val delegate = Gw(background, card)
        ConfigParser(1).setCardPadding(delegate, 4f)
        assertEquals(4f, background.e)
        assertTrue(background.f && background.g)
        assertEquals(android.graphics.Rect(7, 9, 7, 9), delegate.shadowPadding)
        card.useCompatPadding = false
        ConfigParser(1).setCardPadding(delegate, 4f)
        assertEquals(android.graphics.Rect(), delegate.shadowPadding)
    }

    @Test
    fun plainRoles() {
        assertEquals(true, ConfigParser(1).then(null).result)
        assertSame(j2.x_2.b, (ConfigParser(1).c() as app.consent.C_2).a)
    }
}
