/*
 * Tests SharedStateHolder, whose constructors set it up for quite different jobs: an SVG loader
 * with a memory cache, an image binder, a fragment store, a request waiting list, a database
 * statement runner, an AES parameter builder, an indicator drawer, a media event forwarder, a
 * throwable snapshot, and ad signal and status helpers. Before each test a loopback HTTP server
 * starts. It records every requested path in `paths` and serves the SVG only at /a.svg, and it
 * stops after the test. Network tests go through `load`, which polls until a callback fires. Other
 * tests use the fakes Received, Handle and Loader, then read the holder's fields directly.
 */
package app.imageloading

import adsconfig.ClientFlags
import adsignals.ClientSignalsReader
import android.content.Context
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.V_2
import androidx.fragment.app.a0_2
import androidx.fragment.app.v_2
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.WorkDatabase
import binding.BindingContext
import binding.DivView
import tags.DivDataTag
import com.google.android.gms.internal.ads.*
import com.google.android.gms.internal.measurement.g1_2
import com.sun.net.httpserver.HttpServer
import errors.ErrorCollector
import expression.ExpressionResolver
import imageloader.ImageLoadCallback
import imageloader.ImageLoadHandle
import imageloader.ImageLoader
import imageloader.ImageSource
import indicator.IndicatorStyle
import indicator.RoundedRectItemSize
import indicator.RoundedRectShape
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import model.AnimationInterpolator
import model.AppearanceAnimation
import expression.Expression
import model.ImageBlendMode
import model.ImageModel
import network.CachedResult
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import svgloading.NoopLoadRequest
import views.LoadableImageView

@RunWith(RobolectricTestRunner::class)
class SharedStateHolderTest {
    /**
     * The only body the server answers with status 200: a 4 by 4 SVG holding one filled rectangle.
     */
    private val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="4" height="4"><rect width="4" height="4"/></svg>"""
    private lateinit var server: HttpServer
    /**
     * The server's handler thread fills this list while the test thread reads it, so it must be
     * thread-safe. Comparing it with an expected list shows how many requests really reached the
     * network, and cache hits add no entry.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and a backlog of 0 selects the system default.
        // Binding to the loopback address keeps the server local to this machine.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The path is recorded before the response is written, so requests that end in 404 are
        // counted too.
        server.createContext("/") { exchange ->
            paths.add(exchange.requestURI.path)
            // For /a.svg the reply is 200 with the SVG bytes. For any other path, such as /b.svg,
            // it is 404 with the body "missing". The declared length is the body's byte count.
            val body = (if (exchange.requestURI.path == "/a.svg") svg else "missing").toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/a.svg") 200 else 404, body.size.toLong())
            // Closing the response body ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        // No executor is set, so exchanges run on the thread that start creates, apart from the
        // test thread.
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String, scheme: String = "http") = "$scheme://127.0.0.1:${server.address.port}$path"

    /**
     * Records the outcome of one load; load polls these two fields to know when to stop waiting.
     */
    class Received : ImageLoadCallback {
        var drawable: PictureDrawable? = null
        var failed = false
        override fun onSuccess(drawable: PictureDrawable) { this.drawable = drawable }
        override fun onError() { failed = true }
    }

    /**
     * Starts a load, then alternates between idling the main looper, so anything posted to it
     * runs, and sleeping 10 ms so the server thread can answer. After 10 seconds it returns
     * whatever was received, so a missing callback fails the assertions instead of hanging the
     * test.
     */
    private fun load(loader: SharedStateHolder, url: String): Received {
        val received = Received()
        loader.loadImage(url, received)
        val end = System.currentTimeMillis() + 10_000
        while (received.drawable == null && !received.failed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return received
    }

    @Test
    fun svgLoaderDownloadsDecodesAndServesRepeatsFromTheCache() {
        // Built with 18, the holder acts as the SVG loader; the first load downloads and decodes
        // /a.svg.
        val loader = SharedStateHolder(18)
        val address = url("/a.svg")
        val first = load(loader, address)
        assertNotNull(first.drawable)
        val again = Received()
        // A second request for the same address returns NoopLoadRequest and fills the callback
        // before the looper runs again. The drawable is therefore the very same cached one, and
        // paths shows one download only.
        assertTrue(loader.loadImage(address, again) is NoopLoadRequest)
        assertSame(first.drawable, again.drawable)
        assertEquals(listOf("/a.svg"), paths)
    }

    @Test
    fun svgLoaderRewritesWebSocketSchemesAndReportsFailures() {
        val loader = SharedStateHolder(18)
        // A ws address reaches the plain server and decodes, so the scheme is turned into an HTTP
        // one before the request is sent.
        assertNotNull(load(loader, url("/a.svg", "ws")).drawable)
        // The TLS handshake fails before any request line arrives, so onError fires and paths gets
        // no second /a.svg.
        assertTrue(load(loader, url("/a.svg", "wss")).failed) // https to a plain HTTP port
        // A 404 reply also ends in onError.
        assertTrue(load(loader, url("/b.svg")).failed)
        assertEquals(listOf("/a.svg", "/b.svg"), paths)
        // Failed loads leave no entry in the memory cache of the SvgCache held as provider.
        assertTrue((loader.provider as svgcache.SvgCache).memoryCache.keys.none { it.endsWith("b.svg") })
    }

    /**
     * A fake load handle that only remembers whether cancel was called.
     */
    class Handle : ImageLoadHandle {
        var cancelled = false
        override fun cancel() { cancelled = true }
    }

    /**
     * Only the two-argument loadImage, and the loadImageBytes that forwards to it, are recorded
     * along with their handles. The timeout overloads return untracked handles, and SVG support
     * follows the constructor flag, which is off by default.
     */
    class Loader(private val svg: Boolean = false) : ImageLoader {
        val calls = mutableListOf<Pair<String, ImageLoadCallback>>()
        val handles = mutableListOf<Handle>()
        override fun loadImage(imageUrl: String, callback: ImageLoadCallback): ImageLoadHandle {
            calls.add(imageUrl to callback)
            return Handle().also { handles.add(it) }
        }
        override fun loadImage(imageUrl: String, callback: ImageLoadCallback, connectTimeoutMs: Int) = Handle()
        override fun loadImageBytes(imageUrl: String, callback: ImageLoadCallback) = loadImage(imageUrl, callback)
        override fun loadImageBytes(imageUrl: String, callback: ImageLoadCallback, connectTimeoutMs: Int) = Handle()
        override fun hasSvgSupport() = svg
    }

    @Test
    fun imageBinderShowsThePlaceholderLoadsOnceAndCancelsTheOldLoad() {
        val loader = Loader()
        // The binder is built around the fake loader, so every load it starts shows up in
        // loader.calls.
        val binder = SharedStateHolder(null, loader, Gw(), null)
        val view = LoadableImageView(context)
        val binding = BindingContext(DivView(context, DivDataTag("card")), ExpressionResolver())
        // The model asks for a.png with a gray placeholder and alpha 0.5.
        val model = ImageModel().apply {
            imageUrl = Expression(Uri.parse("https://example.test/a.png"))
            preloadRequired = Expression(false)
            placeholderColor = Expression(Color.GRAY)
            alpha = Expression(0.5)
        }
        // The first bind shows the placeholder as a ColorDrawable and starts one load. It keeps
        // that load's handle both on the view and in the root view's loadReferences map under the
        // view.
        binder.bindImageUrl(view, binding, model, ErrorCollector())
        assertEquals(Color.GRAY, (view.drawable as ColorDrawable).color)
        assertSame(loader.handles[0], view.loadReference)
        assertSame(view.loadReference, binding.rootView.loadReferences[view])
        // Binding the unchanged model again starts no new load, so loader.calls keeps one entry.
        binder.bindImageUrl(view, binding, model, ErrorCollector())
        assertEquals(1, loader.calls.size)
        model.imageUrl = Expression(Uri.parse("https://example.test/b.png"))
        // A data URI whose base64 part cannot be decoded.
        model.preview = Expression("data:image/png;base64,=bad")
        val errors = ErrorCollector()
        // The bad preview is reported as one IllegalArgumentException in the collector, yet the
        // bind goes on: the old handle is cancelled and b.png is requested.
        binder.bindImageUrl(view, binding, model, errors)
        assertTrue(errors.errors.single() is IllegalArgumentException)
        assertTrue(loader.handles[0].cancelled)
        assertEquals("https://example.test/b.png", loader.calls[1].first)
        val picture = PictureDrawable(Picture())
        // Completing the second load by hand puts the picture on the view, marks it loaded and
        // applies the model alpha, with 0.5 becoming 0.5f.
        loader.calls[1].second.onSuccess(picture)
        assertSame(picture, view.drawable)
        assertTrue(view.isImageLoaded())
        assertEquals(0.5f, view.alpha, 0f)
    }

    @Test
    fun imageHelpersFadeTintAndRefresh() {
        val view = LoadableImageView(context)
        val model = ImageModel().apply {
            alpha = Expression(1.0)
            appearanceAnimation = AppearanceAnimation().apply {
                duration = Expression(300L); interpolator = Expression(AnimationInterpolator.EASE_IN)
                alpha = Expression(0.25); startDelay = Expression(0L)
            }
        }
        val holder = SharedStateHolder()
        // With a null source the view starts at the animation's alpha of 0.25. The looper is not
        // advanced here, so 0.25 is what the assertion sees.
        SharedStateHolder.applyFadeAnimation(holder, view, model, ExpressionResolver(), null)
        assertEquals(0.25f, view.alpha, 0f)
        // With ImageSource.MEMORY there is no fade, and the alpha goes straight to the model's
        // 1.0.
        SharedStateHolder.applyFadeAnimation(holder, view, model, ExpressionResolver(), ImageSource.MEMORY)
        assertEquals(1f, view.alpha, 0f)

        // The first call sets no filter. Only once the view carries false under tag key 2131362198
        // does the same call install one, and a null color removes it again.
        SharedStateHolder.applyColorFilter(view, Color.RED, ImageBlendMode.SRC_IN)
        assertNull(view.colorFilter)
        view.setTag(2131362198, false)
        SharedStateHolder.applyColorFilter(view, Color.RED, ImageBlendMode.SRC_IN)
        assertNotNull(view.colorFilter)
        SharedStateHolder.applyColorFilter(view, null, ImageBlendMode.SRC_IN)
        assertNull(view.colorFilter)

        val binding = BindingContext(DivView(context, DivDataTag("card")), ExpressionResolver())
        // refreshBitmap wraps the view's unfiltered bitmap, the very same instance, in a
        // BitmapDrawable.
        view.currentBitmapWithoutFilters = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        SharedStateHolder.refreshBitmap(view, binding, emptyList<Any>())
        assertSame(view.currentBitmapWithoutFilters, (view.drawable as BitmapDrawable).bitmap)
        // With no bitmap the view still gets a BitmapDrawable, whose bitmap is null.
        view.currentBitmapWithoutFilters = null
        SharedStateHolder.refreshBitmap(view, binding, emptyList<Any>())
        assertNull((view.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun fragmentStoreAddsFindsAndRemoves() {
        // Built with 4, the holder acts as the fragment store.
        val store = SharedStateHolder(4)
        val parent = v_2()
        val child = v_2()
        // Adding sets parent.m, and adding the same fragment a second time throws
        // IllegalStateException.
        store.addFragment(parent)
        assertTrue(parent.m)
        assertThrows(IllegalStateException::class.java) { store.addFragment(parent) }
        assertEquals(listOf(parent), store.getAddedFragments())
        // The child is registered only under parent.v.c, not in this store, so only the recursive
        // lookup below can reach it.
        parent.v.c.addActiveFragment(a0_2(child))
        val state = a0_2(parent)
        store.addActiveFragment(state)
        // A second state for the same fragment does not replace the first, so activeFragments
        // still holds only state.
        store.addActiveFragment(a0_2(parent))
        assertSame(state, store.activeFragments.single())
        // Active fragments are found by their g value; an unknown key in the recursive search
        // returns null.
        assertSame(parent, store.findActiveFragment(parent.g))
        assertSame(child, store.findFragmentRecursively(child.g))
        assertNull(store.findFragmentRecursively("none"))
        // Here provider is a retained map holding parent, and parent.C_3 is true. Under these
        // conditions, removing the active state also drops parent from that map.
        val retained = V_2()
        retained.retained[parent.g] = parent
        store.provider = retained
        parent.C_3 = true
        store.removeActiveFragment(state)
        assertTrue(retained.retained.isEmpty())
        assertNull(store.findActiveFragment(parent.g))
        // The removed fragment's slot in fragmentList becomes null rather than disappearing.
        assertEquals(listOf<v_2?>(null), store.fragmentList)
    }

    @Test
    fun waitingRequestsAreHeldResentAndReleased() {
        val delivery = en()
        val queue = LinkedBlockingQueue<R1<*>>()
        val manager = SharedStateHolder(HashMap<String, Any?>(), H1_2(), queue, delivery)
        val first = R1<Any>("k")
        val second = R1<Any>("k")
        val third = R1<Any>("k")
        // The first request for key "k" is not held: the manager takes it on and sets itself as
        // its listener.
        assertFalse(manager.holdIfInFlight(first))
        assertSame(manager, first.listener)
        // Later requests with the same key are held while the first is unanswered. The second one
        // gets the marker "waiting-for-response".
        assertTrue(manager.holdIfInFlight(second))
        assertTrue(manager.holdIfInFlight(third))
        assertEquals(listOf("waiting-for-response"), second.markers)
        // Answering the first with an entry whose e is 0 sends the next waiter, second, back onto
        // the queue, with the manager as its listener.
        manager.deliverCachedResponse(first, CachedResult(G1().apply { e = 0 }))
        assertSame(second, queue.single())
        assertSame(manager, second.listener)
        // Answering second with e set to Long.MAX_VALUE hands the remaining waiter, third, to
        // delivery instead.
        manager.deliverCachedResponse(second, CachedResult(G1().apply { e = Long.MAX_VALUE }))
        assertEquals(listOf<R1<*>>(third), delivery.delivered)
        // With no waiters left, a new request for "k" is no longer held.
        assertFalse(manager.holdIfInFlight(R1<Any>("k")))
    }

    @Test
    fun workStatementRunsInATransactionOffTheMainThread() {
        // An in-memory database with two rows, a and b, in a NOT NULL column.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE progress(id TEXT NOT NULL)")
        db.execSQL("INSERT INTO progress VALUES('a'), ('b')")
        val work = WorkDatabase(db)
        // Both holders share the WorkDatabase, and each has its own statement with one parameter.
        val delete = SharedStateHolder(work, null, WorkStatement(work, "DELETE FROM progress WHERE id=?"), null)
        val insert = SharedStateHolder(work, null, WorkStatement(work, "INSERT INTO progress VALUES(?)"), null)
        // On the main test thread the call is refused with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { delete.executeStatement("a") }
        val worker = Executors.newSingleThreadExecutor()
        // On a worker thread the delete of 'a' succeeds; get waits for it and rethrows any
        // failure.
        worker.submit { delete.executeStatement("a") }.get()
        // Inserting null breaks NOT NULL. The SQLiteConstraintException comes back as the cause of
        // the exception that Future.get throws.
        val failure = worker.submit { insert.executeStatement(null) }
        assertTrue(assertThrows(Exception::class.java) { failure.get() }.cause is SQLiteConstraintException)
        worker.shutdown()
        // No transaction is left open after the failure, and the 2 rows minus the one deleted
        // leave 1, so the failed insert added nothing.
        assertFalse(db.inTransaction())
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(db, "progress"))
    }

    @Test
    fun aesParametersCheckSizesAndRequireEveryPart() {
        // Built with 11, the holder acts as an AES parameter builder.
        val builder = SharedStateHolder(11)
        // A key size of 20 is rejected, and so is an IV size of 8.
        assertThrows(InvalidAlgorithmParameterException::class.java) { builder.setKeySize(20) }
        assertThrows(GeneralSecurityException::class.java) { builder.setIvSize(8) }
        // Missing parts are reported in order: the key first, then the tag once key 32 and IV 12
        // are set.
        assertEquals("Key size is not set", assertThrows(GeneralSecurityException::class.java) { builder.buildAesParams() }.message)
        builder.setKeySize(32)
        builder.setIvSize(12)
        assertEquals("Tag size is not set", assertThrows(GeneralSecurityException::class.java) { builder.buildAesParams() }.message)
        // Assigning 16 to helper supplies the tag size. With every part present, the parameters
        // come out as 32, 12 and Fv.l.
        builder.helper = 16
        val params = builder.buildAesParams()
        assertEquals(listOf<Any>(32, 12, Fv.l), listOf(params.a, params.b, params.c))
    }

    @Test
    fun roundedRectDrawerAlignsAndInsetsItems() {
        val fill = Paint()
        val stroke = Paint()
        val bounds = RectF()
        // The shape's own colors and stroke (green fill, stroke width 1f, blue stroke) are what
        // drawSelectedItem applies.
        val shape = RoundedRectShape(Color.GREEN, RoundedRectItemSize(6f, 6f, 2f), 1f, Color.BLUE)
        // The drawer writes each item's rectangle into bounds and its colors into fill and stroke,
        // so the test reads them back after drawing.
        val drawer = SharedStateHolder(IndicatorStyle(shape), fill, stroke, bounds)
        val canvas = Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        // An item 5 wide and 4 high at (10.3, 20) works out as follows. Its left edge, 10.3 − 2.5
        // = 7.8, lands on 8, giving 8..13 by 18..22. Inset by 1 on every side, that becomes 9..12
        // by 19..21.
        drawer.drawItem(canvas, 10.3f, 20f, RoundedRectItemSize(5f, 4f, 1f), Color.RED, 2f, Color.BLUE)
        assertEquals(RectF(9f, 19f, 12f, 21f), bounds)
        // The item's own colors and stroke width of 2f are set on the paints.
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(fill.color, stroke.color))
        assertEquals(2f, stroke.strokeWidth, 0f)
        drawer.drawSelectedItem(canvas, RectF(0f, 0f, 6f, 6f))
        assertEquals(listOf(Color.GREEN, Color.BLUE), listOf(fill.color, stroke.color))
        assertEquals(1f, stroke.strokeWidth, 0f)
    }

    @Test
    fun forwardingListenerMapsPeriodAndTimesOrDropsTheEvent() {
        val child = YD()
        val parent = YD()
        val source = object : MD() {
            // Only child maps to parent; any other period gives null. Media times are shifted by
            // 100.
            override fun u(id: Any?, childPeriod: YD?) = if (childPeriod === child) parent else null
            override fun s(id: Any?) = 0
            override fun t(mediaTimeMs: Long, id: Any?) = mediaTimeMs + 100
        }
        val seen = mutableListOf<Any?>()
        // A listener added to source.c.e records the period and the two times of each c event.
        source.c.e.add(object : cE {
            override fun c(w: Int, p: YD?, l: QD?, d: VD?) { seen.add(p); seen.add(d!!.c); seen.add(d.d) }
            override fun d(w: Int, p: YD?, l: QD?, d: VD?) {}
            override fun g(w: Int, p: YD?, l: QD?, d: VD?) {}
            override fun i(w: Int, p: YD?, l: QD?, d: VD?, e: IOException?, c: Boolean) {}
            override fun j(w: Int, p: YD?, d: VD?) {}
        })
        val none = CopyOnWriteArrayList<Any>()
        val listener = SharedStateHolder("id", qh(none, null, 16, false), DrmEventDispatcher(none, null, false), source)
        // An event for child goes out for parent with times 10 + 100 = 110 and 20 + 100 = 120. The
        // DRM dispatcher's period also becomes parent.
        listener.c(0, child, QD(), VD(1, 2, 10, 20))
        assertEquals(listOf<Any?>(parent, 110L, 120L), seen)
        assertSame(parent, (listener.helper as DrmEventDispatcher).mediaPeriodId)
        // A period that maps to null drops the event, so nothing more is recorded.
        listener.c(0, YD(), QD(), VD(1, 2, 10, 20))
        assertEquals(3, seen.size)
    }

    @Test
    fun throwableHolderKeepsTrimmedStacksOfTheCauseChain() {
        // The outer exception's message goes to state and its class name to store. The stack kept
        // in helper holds 2 frames.
        val holder = SharedStateHolder(IllegalStateException("outer", IOException("inner")), qh(2))
        assertEquals(listOf("outer", "java.lang.IllegalStateException"), listOf(holder.state, holder.store))
        assertEquals(2, (holder.helper as Array<*>).size)
        // The cause is wrapped the same way in provider; the innermost provider is null, which
        // ends the chain.
        val cause = holder.provider as SharedStateHolder
        assertEquals(listOf("inner", "java.io.IOException", null), listOf(cause.state, cause.store, cause.provider))
    }

    @Test
    fun adsPassThroughsBuildSignalsParamsAndProtos() {
        // The request info carries a bundle with "ms" set to "m" and an empty PackageInfo.
        val reader = ClientSignalsReader().apply { requestInfo = zzbue().apply { c = Bundle().apply { putString("ms", "m") }; h = PackageInfo() } }
        val signals = SharedStateHolder(Ed(), reader)
        // The signals info carries "m", read from the bundle's "ms" entry, next to the fixed parts
        // compared here.
        assertEquals(listOf(Jb.a, 6, "m"), signals.buildSignalsInfo().let { listOf(it.a, it.b, it.c) })
        assertEquals(5, (signals.provider as wo).c)

        val config = aq<Any?>().apply { e = zzfcb().apply { c = context; i = "banner" } }
        val values = vf().apply { up = Up().apply { d = 1; f = 2; j = 3 } }
        // The request params take d and f from the values, then null, the config's "banner" and j.
        assertEquals(listOf(1, 2, null, "banner", 3), SharedStateHolder(config, values, null, null).buildRequestParams().a.toList())

        val overall = x4_2()
        val media = k5_2()
        val builder = R4_2(S4_2())
        // h writes the four parts into the builder's message: overall, the media pair, and name.
        SharedStateHolder(overall, "media", media, "name").h(builder)
        val message = builder.d as S4_2
        assertEquals(listOf(overall, "media", media, "name"), listOf(message.a.a, message.b.a, message.b.b, message.c))

        // The version bundle's entries are fixed values and are compared literally.
        val info = SharedStateHolder.buildVersionInfo(context)
        assertEquals("549114221", info.getString("cl"))
        assertEquals(0, info.getInt("dynamite_version"))
        assertEquals(12451000, info.getInt("container_version"))
    }

    @Test
    fun adapterStatusGoesToTheFlaggedReporter() {
        // Only adapter "A" is known, with class name com.A and versions 1.0 and 2.0.
        val adapters = mj().apply { adapters["A"] = lj("com.A", zzbqh("1.0"), zzbqh("2.0")) }
        val events = Dj()
        val pings = Fq()
        val status = SharedStateHolder(Yp(), adapters, events, pings)
        val response = Jp().apply { t = listOf("X", "A"); w = "unit" }
        val error = AdRequestError("boom", AdErrorParcel().apply { c = 3 })
        // Without the flag the status is sent as an event. It carries the request's "q" as gqi,
        // the latency 5 as "5", the value 1 as sc, the error parcel's 3 as arec, and the known
        // adapter's name and versions.
        status.logAdapterStatus(Lp().apply { b = "q" }, response, 1, error, 5L)
        val event: g1_2 = events.events.single()
        assertTrue(event.sent)
        assertEquals(mapOf<Any, Any>("gqi" to "q", "action" to "adapter_status", "adapter_l" to "5", "sc" to "1",
            "arec" to "3", "ancn" to "com.A", "adapter_v" to "1.0", "adapter_sv" to "2.0"), event.d)
        // ClientFlags.shared is shared by every test, so the flag is cleared in finally even if
        // the call throws.
        ClientFlags.shared.flags.values[AdFlags.USE_APP_MEASUREMENT] = true
        try {
            // With USE_APP_MEASUREMENT on, the status goes to pings instead. With no request and
            // no error, gqi and arec are absent, and response.w appears as aai.
            status.logAdapterStatus(null, response, 0, null, 7L)
        } finally {
            ClientFlags.shared.flags.values.clear()
        }
        assertEquals(mapOf("action" to "adapter_status", "aai" to "unit", "adapter_l" to "7", "sc" to "0", "ancn" to "com.A",
            "adapter_v" to "1.0", "adapter_sv" to "2.0"), pings.reported.single().a)
    }
}
