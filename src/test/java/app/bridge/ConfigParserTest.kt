/*
 * Exercises ConfigParser's roles: temporal queries chosen by the constructor number, public-suffix
 * lookup in a newline-separated rule list, byte-string helpers and a line path. It also covers
 * launching an ad's landing intent, parsing settings JSON, trimming repeated stack frames and card
 * shadow padding. Launches run against a Robolectric activity, and the callback and closable
 * append to events so their order can be checked. Launch flags live in a shared holder, so they
 * are cleared after every test.
 */
package app.bridge

import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.net.Uri
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.internal.ads.*
import java.time.*
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigParserTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val events = mutableListOf<String>()
    private val callback = object : p1.LaunchCallback {
        override fun onLaunched(launched: Boolean) { events += "launched $launched" }
        override fun onOutcome(outcome: Int) { events += "outcome $outcome" }
    }
    private val closable = p1.OverlayClosable { events += "closable" }

    /**
     * Returns the next started intent only when launchOverlay reports success, so null means
     * nothing was launched.
     */
    private fun launch(data: zzc?, closable: p1.OverlayClosable? = null, callback: p1.LaunchCallback? = null): Intent? =
        if (ConfigParser.launchOverlay(activity, data, closable, callback)) shadowOf(activity).nextStartedActivity else null

    /**
     * The flag holder is shared across tests; without this reset, a flag set in launcherFlags
     * would change later launches.
     */
    @After
    fun resetFlags() = o1.AdFlagsHolder.shared.flags.values.clear()

    @Test
    fun temporalQueries() {
        // Role 16 hands an offset back unchanged, so -3,600 seconds round-trip.
        assertEquals(-3600, (ConfigParser(16).queryFrom(n7.ZoneOffset.ofTotalSeconds(-3600)) as n7.ZoneOffset).get(r7.ChronoField.OFFSET_SECONDS))
        // Role 0 builds a time from NANO_OF_DAY: 5,000,000,000 ns is 5 s, giving 00:00:05, while
        // an offset has no time of day and gives null.
        assertEquals(LocalTime.of(0, 0, 5), ConfigParser(0).queryFrom(TestTemporal(mapOf(r7.ChronoField.NANO_OF_DAY to 5_000_000_000L))))
        assertNull(ConfigParser(0).queryFrom(n7.ZoneOffset.ofTotalSeconds(0)))
        // Role 6 combines INSTANT_SECONDS and NANO_OF_SECOND, here 1,000 s plus 7 ns; an offset
        // lacks both fields, so the role throws DateTimeException.
        val instant = TestTemporal(mapOf(r7.ChronoField.INSTANT_SECONDS to 1_000L, r7.ChronoField.NANO_OF_SECOND to 7L))
        assertEquals(Instant.ofEpochSecond(1_000, 7), ConfigParser(6).queryFrom(instant))
        assertThrows(DateTimeException::class.java) { ConfigParser(6).queryFrom(n7.ZoneOffset.ofTotalSeconds(0)) }
        // The shared zone id and precision queries ask the temporal itself, which by default knows none.
        val nanos = object : r7.TemporalUnit {}
        assertSame(nanos, r7.TemporalQueries.precision.queryFrom(TestTemporal(emptyMap(), mapOf(r7.TemporalQueries.precision to nanos))))
        assertNull(r7.TemporalQueries.zoneId.queryFrom(n7.ZoneOffset.ofTotalSeconds(0)))
        assertNull(r7.TemporalQueries.precision.queryFrom(n7.ZoneOffset.ofTotalSeconds(0)))
    }

    @Test
    fun publicSuffixSearch() {
        // The rules are sorted lines, so the search can bisect on bytes. ac and zw sit at both
        // ends, and co misses because it is only a prefix of co.uk and com. Passing from = 1 skips
        // the first label, so only uk is looked up.
        val rules = "ac\nco.uk\ncom\nuk\nzw\n".toByteArray()
        fun search(vararg labels: String, from: Int = 0) = ConfigParser.searchSuffixRule(rules, labels.map { it.toByteArray() }.toTypedArray(), from)
        assertEquals(listOf("co.uk", "com", "zw", "ac", null, null, "uk"),
            listOf(search("co", "uk"), search("com"), search("zw"), search("ac"), search("co"), search("org"), search("bbc", "uk", from = 1)))
        // okhttp's own list keeps one label beyond the matched suffix co.uk.
        assertEquals("bbc.co.uk", "https://www.bbc.co.uk/".toHttpUrl().topPrivateDomain())
    }

    @Test
    fun byteStrings() {
        // Hex digits pair into bytes in either case: 0a is 10, Ff is -1 and 7f is 127. An odd
        // length or a non-hex digit throws IllegalArgumentException.
        assertArrayEquals(byteArrayOf(10, -1, 0x7f), ConfigParser.decodeHex("0aFf7f").data)
        assertThrows(IllegalArgumentException::class.java) { ConfigParser.decodeHex("abc") }
        assertThrows(IllegalArgumentException::class.java) { ConfigParser.decodeHex("zz") }
        // é encodes to the two UTF-8 bytes 0xC3 0xA9, shown signed as -61 and -87, and decodes
        // back to the same text.
        val text = ConfigParser.encodeUtf8("é")
        assertArrayEquals(byteArrayOf(-61, -87), text.data)
        assertEquals("é", text.utf8)
        val bytes = byteArrayOf(1, 2)
        val copy = ConfigParser.toByteString(bytes)
        // Changing the source array after the call leaves the byte string untouched, so
        // toByteString works on a copy.
        bytes[0] = 9
        assertArrayEquals(byteArrayOf(1, 2), copy.data)
    }

    @Test
    fun linePath() {
        val bounds = RectF()
        // The path's exact bounds span its two end points, (1, 2) to (5, 8).
        ConfigParser.createLinePath(1f, 2f, 5f, 8f).computeBounds(bounds, true)
        assertEquals(RectF(1f, 2f, 5f, 8f), bounds)
    }

    @Test
    fun launcherIntentFromParts() {
        // The URL, MIME type, package, component and flag text all land on the started intent: the
        // class name stays as the part after the slash, .Main, and the flag text 32 becomes flags
        // 32.
        val intent = launch(zzc().apply { d = "https://a/b"; e = "text/html"; f = "com.example"; g = "com.example/.Main"; h = "32" }, closable, callback)!!
        assertEquals(listOf(Intent.ACTION_VIEW, Uri.parse("https://a/b"), "text/html", "com.example", ".Main", 32),
            listOf(intent.action, intent.data, intent.type, intent.`package`, intent.component!!.className, intent.flags))
        // closable runs before the callback reports a successful launch.
        assertEquals(listOf("closable", "launched true"), events)
        // Unparsable flags count as none; a component without a class, or no URL, launches nothing.
        assertEquals(0, launch(zzc().apply { d = "https://a"; h = "x" })!!.flags)
        assertNull(launch(zzc().apply { d = "https://a"; g = "nocls" }))
        assertNull(launch(zzc()))
        assertNull(launch(null))
    }

    @Test
    fun launcherFlags() {
        // The opt-out flag adds FLAG_ACTIVITY_NEW_TASK and the opt-out extra to an otherwise plain
        // URL launch.
        o1.AdFlagsHolder.shared.flags.values[AdFlags.CUSTOM_TAB_OPT_OUT] = true
        val optOut = launch(zzc().apply { d = "https://a" })!!
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, optOut.flags)
        assertTrue(optOut.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false))
        o1.AdFlagsHolder.shared.flags.values[AdFlags.CUSTOM_TAB_OPT_OUT] = false
        // With opt-out cleared and the session flag on, the intent gains the session extra.
        o1.AdFlagsHolder.shared.flags.values[AdFlags.CUSTOM_TAB_SESSION] = true
        assertTrue(launch(zzc().apply { d = "https://a" })!!.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun clientJarOutcomeAndMissingActivity() {
        // This data carries a prepared intent, which a successful launch starts unchanged,
        // reporting outcome 5 after closable.
        val data = zzc().apply { l = true; j = Intent(Intent.ACTION_VIEW, Uri.parse("https://a")) }
        assertTrue(ConfigParser.launchOverlay(activity, data, closable, callback))
        // From here on, Robolectric fails any start whose intent no activity resolves, so the same
        // launch now returns false with outcome 6.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertFalse(ConfigParser.launchOverlay(activity, data, closable, callback))
        // Calling launchIntent directly reports its failure as launched false, and closable fires
        // only for the first, successful launch.
        assertFalse(ConfigParser.launchIntent(activity, data.j, closable, callback, false))
        assertEquals(listOf("closable", "outcome 5", "outcome 6", "launched false"), events)
    }

    @Test
    fun crashlyticsSettings() {
        // org.json accepts unquoted keys, so this lenient JSON still parses.
        val json = JSONObject("{settings_version:3,cache_duration:10,on_demand_upload_rate_per_minute:2.5,on_demand_backoff_base:2," +
            "on_demand_backoff_step_duration_seconds:5,session:{max_custom_exception_events:3},features:{collect_reports:false,collect_anrs:true}}")
        val before = System.currentTimeMillis()
        // cache_duration counts seconds: 10 puts the expiry 10,000 ms after the clock reading.
        val settings = ConfigParser(1).settingsFromJson(AdOverlayHelper(1), json)
        assertTrue(settings.expiresAtMillis in before + 10_000L..System.currentTimeMillis() + 10_000L)
        assertEquals(listOf(3, false, true, 2.5, 2.0, 5), listOf(settings.session.maxCustomExceptionEvents, settings.features.collectReports, settings.features.collectAnrs, settings.onDemandUploadRatePerMinute, settings.onDemandBackoffBase, settings.onDemandBackoffStepDurationSeconds))
        // An explicit expires_at of 42 is used as is, and missing session and feature fields fall
        // back to 8, true and false.
        val sparse = ConfigParser(1).settingsFromJson(AdOverlayHelper(1), JSONObject("{expires_at:42,features:{}}"))
        assertEquals(listOf(42L, 8, true, false), listOf(sparse.expiresAtMillis, sparse.session.maxCustomExceptionEvents, sparse.features.collectReports, sparse.features.collectAnrs))
        // An empty object is rejected with JSONException.
        assertThrows(JSONException::class.java) { ConfigParser(1).settingsFromJson(AdOverlayHelper(1), JSONObject()) }
    }

    @Test
    fun stackTraceRepeatsTrimmed() {
        fun frame(name: String) = StackTraceElement("C", name, "C.java", 1)
        // Fifty repetitions of the two-frame cycle a, b make 100 frames.
        val loop = (1..50).flatMap { listOf(frame("a"), frame("b")) }.toTypedArray()
        // The repeated run is cut to its first ten cycles, 20 frames, while the frames around it
        // stay, so 102 frames become 22.
        val trimmed = ConfigParser(1).trimStackTrace(arrayOf(frame("top")) + loop + frame("main"))
        assertEquals(listOf("top") + (1..10).flatMap { listOf("a", "b") } + "main", trimmed.map { it.methodName })
        // A three-frame array with no run to cut comes back as the same instance.
        val plain = arrayOf(frame("a"), frame("b"), frame("a"))
        assertSame(plain, ConfigParser(1).trimStackTrace(plain))
    }

    @Test
    fun cardShadowPadding() {
        val card = CardView(activity).apply { useCompatPadding = true }
        val background = q.RoundRectDrawable(0, 8f)
        val delegate = Gw(background, card)
        // The max elevation 4 becomes the drawable's padding beside its radius 8.
        ConfigParser(1).setCardPadding(delegate, 4f)
        assertEquals(4f, background.padding)
        assertTrue(background.insetForPadding && background.insetForRadius)
        // The horizontal 7 is ceil(4 + (1 − cos 45°) × 8) = ceil(6.34), and the vertical 9 is
        // ceil(1.5 × 4 + 2.34) = ceil(8.34).
        assertEquals(Rect(7, 9, 7, 9), delegate.shadowPadding)
        // Without compat padding the card reserves no room for the shadow, so the padding is
        // empty.
        card.useCompatPadding = false
        ConfigParser(1).setCardPadding(delegate, 4f)
        assertEquals(Rect(), delegate.shadowPadding)
    }

    @Test
    fun plainRoles() {
        // Role 1's then accepts a null argument and returns a task already completed with true.
        assertEquals(true, ConfigParser(1).then(null).result)
        // create() yields a ValueHolder whose value is j2.x_2.b.
        assertSame(j2.x_2.b, (ConfigParser(1).create() as app.consent.ValueHolder).value)
    }
}
