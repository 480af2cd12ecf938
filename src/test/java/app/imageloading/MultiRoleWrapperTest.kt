/*
 * Exercises one wrapper class whose constructor arguments, usually an object, an integer role code
 * and a second object, decide which of many unrelated jobs it does. The jobs include storing
 * offline pings, picking processors, seeking in a pack stream, routing future callbacks, resolving
 * transport backends, expanding preference groups, and building Gson object constructors. Others
 * are scoping assignments, querying work dependencies, loading images, reading string resources,
 * relaying mediation callbacks, naming codec threads, filtering analytics times, wrapping
 * listeners, resending RPCs, supplying Volley parts and installing an emoji factory. Most tests
 * use in-memory databases or small fakes and check the wrapper's effect on them.
 */
package app.imageloading

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import android.widget.EditText
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAdapter
import androidx.work.impl.WorkDatabase
import app.adutil.ResultFuture
import app.ads.AdError
import app.configured.ConfiguredProcessor
import app.emoji.TextChangeWatcher
import app.emoji.WatcherEditableFactory
import app.main.R
import app.mediation.AdMapper
import app.mediation.BannerAd
import app.messaging.MessengerRpc
import app.reflect.TypeInfo
import app.runtime.Services
import app.scoped.ScopedProcessor
import app.support.ProcessorSupport
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.gms.internal.ads.*
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.tasks.Tasks
import config.AdsProvider
import config.ConfigKeys
import imageloader.ImageLoadCallback
import imageloader.ImageLoader
import java.io.File
import java.lang.reflect.Type
import java.util.*
import java.util.concurrent.*
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiRoleWrapperTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun offlinePingIsStoredThenItsSenderScheduled() {
        // create(null) opens an in-memory database, so the table must be built here with the
        // columns the insert writes.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)")
        assertNull(MultiRoleWrapper(Ml(context), 0, c2_2(7L, 3, "q1", "https://a/p")).a_6(db))
        db.rawQuery("SELECT timestamp, gws_query_id, url, event_state FROM offline_buffered_pings", null).use {
            assertTrue(it.moveToFirst())
            // The row keeps the timestamp, query id and URL given to the request, with event_state
            // 2.
            assertEquals(listOf("7", "q1", "https://a/p", "2"), (0..3).map(it::getString))
        }
        // Storing the ping also schedules a launch whose value is the application context.
        assertSame(context, Services.instance.intentLauncher.scheduled.last().value)
    }

    @Test
    fun processorFollowsTheConfiguredMode() {
        val scope = object : CoroutineScope { override val coroutineContext = EmptyCoroutineContext }
        val config = ConfigKeys()
        val wrapper = MultiRoleWrapper(scope, 0, ProcessorSupport())
        // The default config yields a processor holding that same config. After MODE is set to the
        // other provider, the wrapper yields a processor holding the scope instead.
        assertSame(config, (wrapper.createProcessor(config) as ConfiguredProcessor).configuration)
        config.put(ConfigKeys.MODE, AdsProvider.APPLOVIN)
        assertSame(scope, (wrapper.createProcessor(config) as ScopedProcessor).scope)
    }

    /**
     * Each int is narrowed with toByte, so values such as 0xBA wrap to negative bytes with the
     * same bits.
     */
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    // A pack header with the clock at the given second, then one 4-byte packet: 24 bytes.
    private fun pack(seconds: Int): ByteArray {
        val s = seconds * 90000
        return bytes(0, 0, 1, 0xBA, 0x44 or (s shr 30 and 7 shl 3) or (s shr 28 and 3), s shr 20 and 0xFF,
            4 or (s shr 15 and 0x1F shl 3) or (s shr 13 and 3), s shr 5 and 0xFF, 4 or (s and 0x1F shl 3), 1, 0, 0, 3, 0xF8,
            0, 0, 1, 0xE0, 0, 4, 9, 9, 9, 9)
    }

    @Test
    fun seekerFindsThePackAroundTheTarget() {
        val seeker = MultiRoleWrapper(dr())
        // Three 24-byte packs at 1, 2 and 3 seconds start at offsets 0, 24 and 48, making the
        // stream 72 bytes long.
        val stream = pack(1) + pack(2) + pack(3)
        // Reads from position 0 and folds the result's three fields into a Triple, so each case is
        // one comparison.
        fun seek(target: Long, data: ByteArray = stream) = seeker.d(i_2(data, 0), target).let { Triple(it.a, it.b, it.c) }
        // 0.5 s lies before the first pack, giving -1 with that pack's time of 1_000_000 µs and
        // offset 0. 5 s lies past the last pack, giving -2 with 3_000_000 µs and offset 72, the
        // end of the stream.
        assertEquals(Triple(-1, 1_000_000L, 0L), seek(500_000))
        // 1.05 s and 2.5 s fall inside the stream. The result is 0 with time Long.MIN_VALUE + 1,
        // and an offset 4 bytes into the pack at or before the target: 0 + 4 and 24 + 4.
        assertEquals(Triple(0, -9223372036854775807L, 4L), seek(1_050_000))
        assertEquals(Triple(0, -9223372036854775807L, 28L), seek(2_500_000))
        assertEquals(Triple(-2, 3_000_000L, 72L), seek(5_000_000))
        // Forty zero bytes hold no pack start, so the shared f.d result comes back.
        assertSame(f.d, seeker.d(i_2(ByteArray(40), 0), 0))
        seeker.c()
        assertEquals(0, (seeker.secondary as Qp).h())
    }

    @Test
    fun futureCallbacksReachTheirRole() {
        val mb = Mb()
        val lb = Lb()
        // Role 13 sends results to the first argument and failures to the second.
        MultiRoleWrapper(mb, 13, lb).apply { onResult("r"); onFailure(Throwable()) }
        assertEquals("r", mb.result)
        assertTrue(lb.failed)
        val state = ck()
        val request = R1<Any>("k")
        // Role 17 marks the state and tags the request with the URL.
        MultiRoleWrapper("https://a", 17, sk(request)).onResult(state)
        assertTrue(state.m)
        assertEquals(listOf("https://a"), request.markers)
        val queue = QE().apply { c = 1; f.add("older") }
        val item = ip()
        val wrapper = MultiRoleWrapper(item, 5, queue)
        // Role 5 checks the queue's c. At 1 the item goes to g and f is left alone, and a failure
        // clears g. At 0 the item is put at the head of f, ahead of "older".
        wrapper.onResult(null)
        assertSame(item, queue.g)
        assertEquals(listOf("older"), queue.f.toList())
        wrapper.onFailure(Throwable())
        assertNull(queue.g)
        queue.c = 0
        wrapper.onResult(null)
        assertSame(item, queue.f.first)
    }

    @Test
    fun volleyErrorCompletesTheFutureWithNull() {
        val future = ResultFuture()
        // An error passed to f completes the future with null instead of failing it, so get
        // returns at once.
        MultiRoleWrapper("https://a", 5, future).f(U1("timeout"))
        assertTrue(future.isDone)
        assertNull(future.get())
    }

    @Test
    fun backendComesFromTheManifestMetaData() {
        val registry = MultiRoleWrapper(context, 0, true)
        // A known backend name resolves to its factory, and an unknown one resolves to null.
        assertTrue(registry.getBackendFactory("cct") is CctBackendFactory)
        assertNull(registry.getBackendFactory("legacy"))
    }

    @Test
    fun expandClickShowsAllAndPostsOneSync() {
        var syncs = 0
        val runnable = Runnable { syncs++ }
        val group = PreferenceGroup(context)
        val wrapper = MultiRoleWrapper(group, 0, PreferenceGroupAdapter(Handler(Looper.getMainLooper()), runnable))
        // Each click is handled. After the looper runs, the group shows every item
        // (Int.MAX_VALUE), and the sync runnable has run just once for the two clicks.
        assertTrue(wrapper.h(Preference(context)))
        assertTrue(wrapper.h(Preference(context)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Int.MAX_VALUE, group.T)
        assertEquals(1, syncs)
    }

    class Fields {
        @JvmField var enums: EnumSet<TimeUnit>? = null
        @JvmField var intKeys: Map<Int, String>? = null
        @JvmField var stringKeys: Map<String, String>? = null
    }

    class Hidden private constructor() { val x = 7 }

    class NoDefault(val v: Int) { val w = 5 }

    @Test
    fun gsonConstructorPicksByType() {
        val wrapper = MultiRoleWrapper(mapOf("k" to "v"))
        // Builds the constructor for a type and runs it; the result must not be null.
        fun made(type: Type) = wrapper.createObjectConstructor(TypeInfo<Any?>(type)).construct()!!
        fun field(name: String) = Fields::class.java.getField(name).genericType
        // A private no-argument constructor is still used, so x is 7.
        assertEquals(7, (made(Hidden::class.java) as Hidden).x)
        // Interfaces map to default implementations. For maps, Int keys give LinkedHashMap, while
        // String keys and a raw Map give Gson's LinkedTreeMap.
        val kinds = listOf(List::class.java, SortedSet::class.java, Set::class.java, Queue::class.java, SortedMap::class.java,
            ConcurrentMap::class.java, ConcurrentNavigableMap::class.java, field("intKeys"), field("stringKeys"), Map::class.java)
        assertEquals(listOf(ArrayList::class.java, TreeSet::class.java, LinkedHashSet::class.java, ArrayDeque::class.java,
            TreeMap::class.java, ConcurrentHashMap::class.java, ConcurrentSkipListMap::class.java, LinkedHashMap::class.java,
            com.google.gson.internal.LinkedTreeMap::class.java, com.google.gson.internal.LinkedTreeMap::class.java), kinds.map { made(it).javaClass })
        assertTrue(made(field("enums")) is EnumSet<*>)
        // No constructor runs, so fields keep their zero values.
        assertEquals(0, (made(NoDefault::class.java) as NoDefault).w)
        // toString shows the map the wrapper was built from.
        assertEquals("{k=v}", wrapper.toString())
    }

    @Test
    fun assignmentMakesAChildScope() {
        val scope = Scope(null)
        val value = o_2()
        // Assigning to "x" creates a child scope that holds the value and marks the name, leaving
        // the parent's values empty.
        val child = MultiRoleWrapper(scope, 0, "x").j(value)
        assertSame(scope, child.parent)
        assertSame(value, child.values["x"])
        assertEquals(true, child.markedNames["x"])
        assertTrue(scope.values.isEmpty())
    }

    @Test
    fun dependencyQueriesReadTheDatabase() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE workspec (id TEXT, state INTEGER)")
        db.execSQL("CREATE TABLE dependency (work_spec_id TEXT, prerequisite_id TEXT)")
        // a has state 2 and b has state 0; c needs both, while d needs only a.
        db.execSQL("INSERT INTO workspec VALUES ('a', 2), ('b', 0)")
        db.execSQL("INSERT INTO dependency VALUES ('c', 'a'), ('c', 'b'), ('d', 'a')")
        val dao = MultiRoleWrapper(WorkDatabase(db))
        // The queries run on a separate single thread rather than on the test thread.
        val answers = Executors.newSingleThreadExecutor().submit(Callable {
            listOf(dao.hasCompletedAllPrerequisites("c"), dao.hasCompletedAllPrerequisites("d"),
                dao.getDependentWorkIds("a"), dao.getDependentWorkIds(null))
        }).get()
        // c waits on b, so it is false, while d's only prerequisite a counts as done. a has
        // dependents c and d, and a null id matches none.
        assertEquals(listOf(false, true, listOf("c", "d"), listOf<String>()), answers)
    }

    @Test
    fun divKitLoaderRewritesAssetsAndAddsSvgSupport() {
        val provided = SharedStateHolderTest.Loader(true)
        val wrapper = MultiRoleWrapper(provided)
        val callback = object : ImageLoadCallback {
            override fun onSuccess(drawable: android.graphics.drawable.PictureDrawable) {}
            override fun onError() {}
        }
        // The asset scheme is rewritten to a file URL under android_asset/divkit, other URLs pass
        // through unchanged, and the handle returned is the wrapped loader's own.
        assertSame(wrapper.loadImage("divkit-asset://a.png", callback, 5), provided.handles.single())
        wrapper.loadImageBytes("https://h/b.svg", callback)
        assertEquals(listOf("file:///android_asset/divkit/a.png", "https://h/b.svg"), provided.calls.map { it.first })
        assertFalse(wrapper.hasSvgSupport())
        // A Loader built with true gets no extra SVG loader, while a default Loader gets a
        // SharedStateHolder as one.
        assertNull((wrapper.primary as SvgAwareImageLoader).svgLoader)
        val withoutSvg = MultiRoleWrapper(SharedStateHolderTest.Loader() as ImageLoader).primary as SvgAwareImageLoader
        assertTrue(withoutSvg.svgLoader is SharedStateHolder)
    }

    @Test
    fun stringResourceIsReadByName() {
        val reader = MultiRoleWrapper(context, 0)
        assertEquals(context.getString(R.string.app_name), reader.getStringResource("app_name"))
        // Lookup is by resource name, and an unknown name yields null rather than throwing.
        assertNull(reader.getStringResource("no_such_string"))
    }

    @Test
    fun mediationCallbacksReportToTheirListener() {
        val listener = E8()
        val adapter = O8(Any())
        val banner = MultiRoleWrapper(listener, 11, adapter)
        val error = AdError(3, "no fill", "ads")
        // In role 11, a load failure passes the error, its code and its message to the listener.
        banner.onAdFailedToLoad(error)
        assertEquals(listOf<Any?>(error, 3, "no fill"), listOf(listener.error, listener.errorCode, listener.errorMessage))
        val view = View(context)
        // A loaded banner returns a result wrapping the listener, gives its view to the adapter,
        // and marks the listener as loaded.
        assertSame(listener, (banner.onSuccess(object : BannerAd { override fun getView() = view }) as M8).a)
        assertSame(view, adapter.g)
        assertTrue(listener.loaded)
        val callback = a9()
        val native = MultiRoleWrapper(callback, 12, listener)
        // Role 12 reports failures to the callback, and a null ad yields null plus an error
        // message on the callback.
        native.onAdFailedToLoad(error)
        assertSame(error, callback.error)
        assertNull(native.onSuccess(null))
        assertEquals("Adapter returned null.", callback.message)
        val mapper = AdMapper()
        // A real mapper is handed to the callback, and the result wraps the listener.
        assertSame(listener, (native.onSuccess(mapper) as k9).a)
        assertSame(mapper, callback.ad.a)
    }

    @Test
    fun codecAdapterGetsNamedThreads() {
        // Role 2 names both threads with a Video suffix and starts the queueing thread before
        // returning.
        val adapter = MultiRoleWrapper(2).createMediaCodecAdapter(rD(CodecInfo("c2.android.avc.decoder"), "format", null))
        assertEquals("ExoPlayer:MediaCodecAsyncAdapter:Video", adapter.callbackThread.name)
        assertEquals("ExoPlayer:MediaCodecQueueingThread:Video", adapter.queueingThread.name)
        assertTrue(adapter.queueingThread.isAlive)
        assertEquals("format", adapter.format)
        adapter.h0()
    }

    @Test
    fun analyticsEventsKeepTheFlaggedTimes() {
        val flags = SparseBooleanArray().apply { put(1, true); put(3, true) }
        val third = oC()
        // Only keys flagged true (1 and 3) are kept, so key 5 is dropped and the time at key 3
        // stays the same object.
        val events = MultiRoleWrapper(D0_2(flags), SparseArray<oC>().apply { put(1, oC()); put(3, third); put(5, oC()) })
        assertTrue(events.containsFlag(3))
        assertFalse(events.containsFlag(5))
        val times = events.secondary as SparseArray<*>
        assertEquals(2, times.size())
        assertSame(third, times.get(3))
    }

    @Test
    fun listenerIsProvidedAsASingletonSet() {
        val source = sf()
        val wrapper = MultiRoleWrapper()
        // Both methods give a one-element set pairing the source with Jb.f.
        for (set in listOf(wrapper.createSingletonSet(source), wrapper.wrapInSingletonSet(source))) {
            assertSame(source, set.single().a)
            assertSame(Jb.f, set.single().b)
        }
    }

    @Test
    fun rpcResendsOnlyWhenAMessengerIsOffered() {
        val rpc = MessengerRpc()
        val data = Bundle()
        val retry = MultiRoleWrapper(rpc, 0, data)
        val plain = Tasks.forResult<Any?>(Bundle())
        // Results without a "google.messenger" entry, and failed tasks, come back unchanged. An
        // offered messenger triggers a single resend of the original data and returns a new task.
        assertSame(plain, retry.then(plain))
        val failed = Tasks.forException<Any?>(Exception())
        assertSame(failed, retry.then(failed))
        assertTrue(rpc.sent.isEmpty())
        val offered = Tasks.forResult<Any?>(Bundle().apply { putString("google.messenger", "m") })
        assertNotSame(offered, retry.then(offered))
        assertEquals(listOf(data), rpc.sent)
    }

    @Test
    fun volleySuppliersBuildCacheFolderAndNetwork() {
        val cache = MultiRoleWrapper(context, 10)
        // Role 10 gives the volley folder under the cache directory, returns the same File on
        // later calls, and does not create it on disk.
        val folder = cache.zza_2()
        assertEquals(File(context.cacheDir, "volley"), folder)
        assertSame(folder, cache.zza_2())
        assertFalse(folder.exists())
        // Role 21 builds a network object around the context.
        val network = MultiRoleWrapper(context, 21).zza_3() as cy
        assertSame(context, network.a)
        assertTrue(network.b.e is NetworkComponent)
    }

    @Test
    fun emojiHelperInstallsOneSharedFactory() {
        val editText = EditText(context)
        // Constructing a helper installs a shared editable factory keyed to the platform's
        // DynamicLayout change watcher, and keeps the EditText in its own watcher.
        val helper = MultiRoleWrapper(editText)
        val factory = WatcherEditableFactory.instance
        assertNotNull(factory)
        assertEquals("android.text.DynamicLayout\$ChangeWatcher", WatcherEditableFactory.watcherClass.name)
        assertSame(editText, (helper.secondary as TextChangeWatcher).editText)
        MultiRoleWrapper(EditText(context))
        // A second helper reuses the existing factory rather than replacing it.
        assertSame(factory, WatcherEditableFactory.instance)
    }
}
