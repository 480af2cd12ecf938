/*
 * Robolectric tests cover the roles ConsentRequestBuilder takes by constructor arguments:
 * combining two flows, HTTPS GET with query and headers, tracking job constraints from broadcasts,
 * and two-way input-mask binding. Further roles are protobuf encoding through registered encoders,
 * card-state caching, round-rect clipping, widget measuring, per-database sessions, sorted
 * insertion and building the consent request. Each test makes its own builder and checks results
 * through returned values or through the collaborators it passed in. The HTTPS test trusts an
 * in-memory certificate by swapping the process-wide default socket factory, and restores it in
 * finally. The consent request is built on a separate thread, and errors come back as values.
 */
package app.consent

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.graphics.RectF
import android.os.BatteryManager
import android.view.View
import androidx.work.NetworkType
import app.imageloading.CardStateCache
import app.imageloading.Trackers
import cache.TemporaryStateCache
import collection.CompactMap
import com.google.android.gms.internal.ads.ConsentRequest
import common.ScreenInfo
import common.ValueTriple
import device.DeviceInfo
import encoders.EncodingException
import encoders.ObjectEncoder
import java.io.ByteArrayOutputStream
import jobs.JobSpec
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import measure.MeasureRequest
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import requests.DebugSettings
import requests.RequestParameters
import sdk.SdkInfo
import state.StatePath
import tags.CardTag
import views.InputEditText
import widgets.DimensionBehaviour
import widgets.Widget
import widgets.WidgetContainer
import work.JobConstraints
import workconstraints.ConstraintsListener

@RunWith(RobolectricTestRunner::class)
class ConsentRequestBuilderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun combinesTwoFlows() = runBlocking {
        // The combiner adds the latest value of each flow.
        val sum: suspend (Any?, Any?) -> Any? = { a, b -> (a as Int) + (b as Int) }
        val later = flow { delay(5); emit(2) }
        // Only one value is emitted: the second flow's 2 arrives after 5 ms and is paired with 1,
        // which gives 3.
        assertEquals(listOf<Any?>(3), ConsentRequestBuilder(flowOf(1), later, sum).toList())
    }

    @Test
    fun getsOverHttpsWithQueryAndHeaders() {
        // The certificate names localhost, and the URL host is rewritten to localhost so that the
        // hostname check matches.
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val server = MockWebServer()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        server.enqueue(okhttp3.mockwebserver.MockResponse().setBody("{\"ok\":1}"))
        val factory = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build().sslSocketFactory())
        try {
            val url = server.url("/s").toString().replace(server.hostName, "localhost")
            // The linked map keeps query order; the space is encoded as + and a null value becomes
            // an empty parameter.
            val response = ConsentRequestBuilder(url, linkedMapOf("a" to "x y", "b" to null), hashMapOf("X-Key" to "k")).executeGet()
            assertEquals(200, response.code)
            assertEquals("{\"ok\":1}", response.body)
            val request = server.takeRequest()
            assertEquals("/s?a=x+y&b=", request.path)
            assertEquals("k", request.getHeader("X-Key"))
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory)
            server.shutdown()
        }
        // appendQueryParams joins with & and does not double an existing trailing &.
        assertEquals("u?q=1&a=2", ConsentRequestBuilder.appendQueryParams("u?q=1", mapOf("a" to "2")))
        assertEquals("u?q=1&a=2", ConsentRequestBuilder.appendQueryParams("u?q=1&", mapOf("a" to "2")))
    }

    @Test
    fun tracksConstraintsOfWorkSpecs() {
        val reported = mutableListOf<List<*>>()
        // The listener receives lists of specs reported by the constraint trackers.
        val tracker = ConsentRequestBuilder(Trackers(app), ConstraintsListener { reported.add(it) })
        // Only network type, charging and the storage flag vary between specs; the other arguments
        // stay fixed.
        fun spec(id: String, charging: Boolean = false, storage: Boolean = false, network: NetworkType = NetworkType.NOT_REQUIRED) =
            JobSpec(id, "W").apply { constraints = JobConstraints(network, charging, false, false, storage, -1, -1, emptySet()) }
        val charging = spec("charging", charging = true)
        val storage = spec("storage", storage = true)
        val online = spec("online", network = NetworkType.CONNECTED)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        fun network(state: NetworkInfo.State) = connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
        // Starting offline leaves the network job constrained.
        network(NetworkInfo.State.DISCONNECTED)
        // replaceConstraints reports charging, then online, each in its own list; storage is
        // already met and "free" has no constraints.
        tracker.replaceConstraints(listOf(charging, storage, online, spec("free")))
        assertFalse(tracker.isNotConstrained("charging"))
        assertTrue(tracker.isNotConstrained("storage"))
        assertTrue(tracker.isNotConstrained("free"))
        assertFalse(tracker.isNotConstrained("online"))
        assertEquals(listOf(listOf(charging), listOf(online)), reported)

        network(NetworkInfo.State.CONNECTED)
        // The connectivity change reaches the tracker through a broadcast handled on the main
        // looper.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(app.mainLooper).idle()
        assertTrue(tracker.isNotConstrained("online"))

        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        shadowOf(app.mainLooper).idle()
        assertTrue(tracker.isNotConstrained("charging"))

        app.sendStickyBroadcast(Intent(Intent.ACTION_DEVICE_STORAGE_LOW))
        shadowOf(app.mainLooper).idle()
        assertFalse(tracker.isNotConstrained("storage"))
        // Across these broadcasts only storage was added to the reports, so constraints becoming
        // met did not call the listener here.
        assertEquals(listOf(charging, online, storage), reported.flatten())

        // After clearPending, the discharge broadcast no longer makes charging constrained.
        tracker.clearPending()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        shadowOf(app.mainLooper).idle()
        assertTrue(tracker.isNotConstrained("charging"))
    }

    @Test
    fun bindsInputMaskBothWays() {
        val view = InputEditText(app)
        // The mask sits in a Ref so the test can set it to null later; each # takes one digit.
        val maskRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = mask.InputMask("+7 (###) ###") }
        val masked = mutableListOf<String>()
        val binding = ConsentRequestBuilder(maskRef, view, { value: String -> masked += value })
        // The letter is dropped and the six digits fill the slots, giving +7 (123) 456, which is
        // also passed to the callback.
        binding.onValueChanged("12a3456")
        assertEquals("+7 (123) 456", view.text.toString())

        val raw = mutableListOf<String>()
        binding.addChangeListener { raw += it }
        binding.addChangeListener { raw += "second $it" }
        // Typing masked text gives the listeners the unmasked 98 in registration order, while the
        // callback receives +7 (98 twice.
        view.setText("+7 (98")
        assertEquals(listOf("98", "second 98"), raw)
        assertEquals(listOf("+7 (123) 456", "+7 (98", "+7 (98"), masked)

        maskRef.element = null
        // With no mask and a null value, the listeners receive an empty string.
        binding.onValueChanged(null)
        assertEquals(listOf("98", "second 98", "", "second "), raw)
    }

    class Inner(val n: Int)
    class Outer(val inner: Inner)

    @Test
    fun encodesProtobufThroughRegisteredEncoders() {
        /**
         * Outer writes a number, a string and a nested Inner; Inner writes its int and a repeated
         * boolean list.
         */
        val encoders = mapOf<Class<*>, ObjectEncoder>(
            Outer::class.java to ObjectEncoder { o, c -> c.add(1, 150).add(2, "hi").add(3, (o as Outer).inner) },
            Inner::class.java to ObjectEncoder { o, c -> c.add(1, (o as Inner).n).add(2, listOf(true, false)) })
        val failing = ObjectEncoder { o, _ -> throw EncodingException("No encoder for ${o.javaClass}") }
        val out = ByteArrayOutputStream()
        val encoder = ConsentRequestBuilder(encoders, emptyMap<Class<*>, Any>(), failing)
        encoder.encodeTo(Outer(Inner(-1)), out)
        val expected = "08960112026869" + "1a0f" + "08ffffffffffffffffff01" + "1001" + "1000"
        assertEquals(expected, out.toByteArray().joinToString("") { "%02x".format(it) })

        /**
         * null writes nothing, so the stream length stays unchanged.
         */
        encoder.encodeTo(null, out)
        assertEquals(expected.length / 2, out.size())
        /**
         * String has no registered encoder, so the fallback encoder throws.
         */
        assertThrows(EncodingException::class.java) { encoder.encodeTo("text", out) }
    }

    @Test
    fun keepsCardStates() {
        val cache = CardStateCache()
        val temporary = TemporaryStateCache()
        // Root states are kept in CardStateCache and temporary states in TemporaryStateCache.
        val states = ConsentRequestBuilder(cache, temporary, CompactMap<CardTag, Any?>())
        cache.rootStates["card"] = "5"
        // The stored root state "5" is read back as the Long id 5, and an unknown tag gives null.
        assertEquals(5L, states.getOrCreateState(CardTag("card"))!!.stateId)
        assertNull(states.getOrCreateState(CardTag("other")))

        // The non-temporary 7 goes to the root cache and the temporary 8 goes under path "/" in
        // the temporary cache, which wins on read; the INVALID tag is ignored.
        states.putState(CardTag("card"), 7, false)
        states.putState(CardTag("card"), 8, true)
        states.putState(CardTag.INVALID, 9, false)
        assertEquals(8L, states.getOrCreateState(CardTag("card"))!!.stateId)
        assertEquals(mapOf("card" to "7"), cache.rootStates)
        assertEquals(mapOf("/" to "8"), temporary.states["card"])

        // The state path is stored as 8/top/a/div with value b in both caches; the empty path
        // after it adds nothing.
        states.putDivState("card", StatePath(8, listOf("top" to "a", "div" to "b")), false)
        states.putDivState("card", StatePath(8, emptyList()), false)
        assertEquals("b", temporary.states["card"]!!["8/top/a/div"])
        assertEquals(mapOf(("card" to "8/top/a/div") to "b"), cache.states)
    }

    @Test
    fun clipsRoundRectToViewSize() {
        // layout gives the view a 100 by 50 size, which becomes the clip rect.
        val view = View(app).apply { layout(0, 0, 100, 50) }
        val rect = RectF()
        val path = Path()
        // Eight radii, all 10, one x and one y value per corner.
        ConsentRequestBuilder(path, rect, views.RoundedCornersHelper(view)).applyRoundRect(FloatArray(8) { 10f })
        assertEquals(RectF(0f, 0f, 100f, 50f), rect)
        assertFalse(path.isEmpty)
    }

    @Test
    fun measuresWidgetsAndSetsBounds() {
        val request = MeasureRequest()
        val container = WidgetContainer()
        // The measurer collects constrained widgets into the list, fills the request for each
        // widget and works on the container.
        val measure = ConsentRequestBuilder(ArrayList<Widget>(), request, container)
        val widget = Widget().apply {
            dimensionBehaviours[0] = DimensionBehaviour.MATCH_CONSTRAINT
            dimensionRatio = 2f
            matchConstraintDefaults[0] = 4
        }
        var seen: DimensionBehaviour? = null
        // The match-constraint width with a ratio reaches the measurer as FIXED, and true is
        // returned when the measurer asks for a solver pass.
        val again = measure.measureWidget(3, widget) { _, r ->
            seen = r.horizontalBehaviour
            r.measuredWidth = 30; r.measuredHeight = 20; r.measuredHasBaseline = true; r.needsSolverPass = true
        }
        assertTrue(again)
        assertEquals(DimensionBehaviour.FIXED, seen)
        assertEquals(30, widget.width)
        // The widget takes width 30, but hasBaseline stays false although the measurer reported a
        // baseline.
        assertFalse(widget.hasBaseline)
        assertEquals(0, request.measureStrategy)

        container.minWidth = 50
        container.minHeight = -1
        // This sets width 10, keeps minWidth 50, raises the negative minHeight to 0 and records
        // pass 2.
        measure.setLayoutBounds(container, 2, 10, 20)
        assertEquals(10, container.width)
        assertEquals(50, container.minWidth)
        assertEquals(0, container.minHeight)
        assertEquals(2, container.pass)

        container.children += listOf(widget, Widget())
        // Only the widget with a match-constraint dimension is collected, and the measure cache is
        // marked invalidated.
        measure.collectConstrained(container)
        assertEquals(listOf(widget), measure.firstValue)
        assertTrue(container.measureCache.invalidated)
    }

    @Test
    fun sharesOneStatePerDatabase() {
        // Sessions are keyed by database: the same database yields the same state object, and
        // another database yields a different one.
        val sessions = ConsentRequestBuilder(null, Any(), HashMap<Any, Any>())
        val db = SQLiteDatabase.create(null)
        assertSame(sessions.getSessionForDatabase(db).state, sessions.getSessionForDatabase(db).state)
        assertNotSame(sessions.getSessionForDatabase(db).state, sessions.getSessionForDatabase(SQLiteDatabase.create(null)).state)
    }

    @Test
    fun insertsSortedByTopThenBottom() {
        val lists = ConsentRequestBuilder(0)
        // Items are ordered by top ascending, then by bottom ascending; equal keys keep insertion
        // order, so c comes before e.
        listOf(Triple("a", 1.0, 5.0), Triple("b", 3.0, 1.0), Triple("c", 3.0, 2.0), Triple("d", 2.0, 0.0), Triple("e", 3.0, 2.0))
            .forEach { lists.insertSorted(it.first, it.second, it.third) }
        assertEquals(listOf("a", "d", "b", "c", "e"), lists.firstValue)
    }

    /**
     * Builds the consent parameters on a separate thread and joins it; a ConsentError is returned
     * as the result.
     */
    private fun buildOffMain(params: RequestParameters): Any? {
        var result: Any? = null
        val thread = Thread {
            result = try {
                ConsentRequestBuilder(app, AdIdClient(app), ExtraParamsProvider(mapOf("k" to "v"))).buildConsentParams(null, params)
            } catch (e: ConsentError) { e }
        }
        thread.start()
        thread.join()
        return result
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun buildsConsentRequest() {
        // With these debug settings the request gets the geo-override and previewing params, while
        // ad id and limit-tracking stay null here.
        val request = buildOffMain(RequestParameters(true, DebugSettings(1, true))) as ConsentRequest
        assertEquals("ca-app-pub-0000000000000000~0000000000", request.appId)
        assertNull(request.limitAdTracking)
        assertNull(request.adId)
        assertEquals(listOf(2, 35), (request.deviceInfo as DeviceInfo).let { listOf(it.osType, it.apiLevel) })
        assertEquals(true, request.underAgeOfConsent)
        assertEquals(mapOf("k" to "v"), request.storedInfos)
        val screen = request.screenInfo as ScreenInfo
        assertEquals(app.resources.configuration.screenWidthDp, screen.width)
        assertEquals(emptyList<Any>(), screen.insets)
        assertEquals("app.main", (request.appInfo as ValueTriple).first)
        assertEquals("2.0.0", (request.sdkInfo as SdkInfo).version)
        assertEquals(listOf(DebugParam.GEO_OVERRIDE_EEA, DebugParam.PREVIEWING_DEBUG_MESSAGES), request.debugParams as List<DebugParam>)

        // Without debug settings the debug params are empty.
        assertEquals(emptyList<Any>(), (buildOffMain(RequestParameters(false, null)) as ConsentRequest).debugParams)

        // Without application metadata, building fails with ConsentError code 3.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = null
        assertEquals(3, (buildOffMain(RequestParameters(false, null)) as ConsentError).code)
    }
}
