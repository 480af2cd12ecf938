/*
 * Tests TaskRunnable, a Runnable built from a target and an integer kind that performs one step on
 * that target when run. The run helper builds a new instance and calls run directly, so each test
 * reads the effect right after the call. The steps cover bottom sheet settling, RPC timeouts,
 * menus, the keyboard, lifecycle dispatch, auto-scroll, a worker pool, a log socket, connection
 * disconnects, consent forms, ad load failures, app set id expiry and Room table invalidation.
 * Only the consent request needs the main looper drained before its callbacks are seen.
 */
package app.tasks

import android.content.Context
import android.os.*
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.*
import androidx.lifecycle.*
import androidx.preference.*
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.tagged.TaggedHolder
import com.google.android.gms.common.api.internal.C_2
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.tasks.TaskCompletionSource
import consent.*
import invalidation.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import userconsent.*
import app.consentform.FormErrorListener
import app.ads3.ConsentManager
import app.consent.ConsentFailure
import java.io.ObjectInputStream
import java.lang.ref.WeakReference
import java.net.*
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun run(target: Any, kind: Int) = TaskRunnable(target, kind).run()

    @Test
    fun widgetAndLifecycleSteps() {
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior<View>().apply { viewDragHelper = dragging.DragHelper(); state = 2 }
        val tracker = SettlingTracker(sheet, View(app)).apply { targetState = 4; posted = true }
        sheet.viewDragHelper!!.dragState = 2
        // While the drag helper is still in drag state 2, kind 0 leaves the tracker posted instead
        // of settling.
        run(tracker, 0)
        assertTrue(tracker.posted)
        run(sheet.viewDragHelper!!, 2)
        run(tracker, 0)
        // Once kind 2 has run on the helper, the next kind 0 applies target state 4 to the sheet.
        assertEquals(4, sheet.state)
        val rpc = TaskCompletionSource<Any>()
        run(rpc, 1)
        run(rpc, 1)
        // A second kind 1 run does not throw, and the first failure, TIMEOUT, stays on the task.
        assertEquals("TIMEOUT", rpc.task.exception!!.message)
        val list = x0_2(app).apply { resolveHoverRunnable = Runnable {} }
        run(list, 6)
        val toolbar = Toolbar(app)
        run(toolbar, 7)
        // Kind 6 clears the pending hover runnable, and kind 7 shows the toolbar's overflow menu.
        assertTrue(list.resolveHoverRunnable == null && toolbar.isOverflowMenuShowing())
        val live = E_2().apply { pendingData = "v" }
        run(live, 9)
        assertTrue(live.value == "v" && live.pendingData === E_2.NOT_SET)
        val owner = M_2().apply { pauseSent = false; stopSent = false }
        for (e in listOf(Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME)) owner.registry.e(e)
        // Starting from a resumed registry with nothing sent, kind 10 brings the state down to
        // CREATED and marks stopSent.
        run(owner, 10)
        assertEquals(Lifecycle.State.CREATED to true, owner.registry.currentState to owner.stopSent)
        val state = drawable.StateDrawable()
        // Kind 23 marks a refresh as scheduled on the state drawable.
        run(state, 23)
        assertTrue(state.refreshScheduled)
    }

    @Test
    fun autoScrollStep() {
        val helper = object : androidx.core.widget.h_2(ListView(app)) { override fun canTargetScroll() = true }.apply { animating = true; needsReset = true; needsCancel = true }
        // When the target can scroll, kind 8 keeps animating, clears the pending cancel and
        // advances the scroller's time; with the default target check it stops animating.
        run(helper, 8)
        assertTrue(helper.animating && !helper.needsCancel && helper.scroller.deltaTime > 0)
        val idle = androidx.core.widget.h_2(ListView(app)).apply { animating = true }
        run(idle, 8)
        assertFalse(idle.animating)
    }

    @Test
    fun activityMenuAndKeyboard() {
        val activity = Robolectric.buildActivity(androidx.activity.g_2::class.java).setup().get()
        val items = menu.MenuBuilder(app).apply { add("item") }
        run(androidx.appcompat.app.T().apply { windowCallback = activity; menu = items }, 5)
        // Kind 5 leaves the menu handed to the bar empty.
        assertEquals(0, items.size())
        // Kind 4 finishes the activity.
        run(activity, 4)
        assertTrue(activity.isFinishing)
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Kind 11 shows the soft keyboard for the edit text; after the keyboard is hidden, the
        // check after kind 20 on a plain view expects it visible again.
        run(c_2(EditText(app)), 11)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        imm.hideSoftInputFromWindow(null, 0)
        run(View(app), 20)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        val adapter = androidx.preference.PreferenceGroupAdapter(Handler(Looper.getMainLooper()), Runnable {}).apply { source.add("p") }
        // Kind 13 copies the adapter's source preferences into its visible list.
        run(adapter, 13)
        assertEquals(listOf<Any>("p"), adapter.visible)
    }

    @Test
    fun okHttpWorkerAndLogSocket() {
        // Tasks scheduled on the runner run on threads from the named factory; the latch waits up
        // to five seconds for the task body to run.
        val runner = concurrent.TaskRunner(TaggedHolder(threads.NamedThreadFactory("t", true)))
        val done = CountDownLatch(1)
        runner.schedule(concurrent.TaskRunner.Task("a", "q") { done.countDown() })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // A loopback server socket receives what kind 14 writes: the queued event as one
        // serialized object.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val appender = ch.qos.logback.core.net.AbstractSocketAppender<String>()
            appender.remoteHost = server.inetAddress.hostAddress
            appender.port = server.localPort
            appender.deque.add("event")
            run(appender, 14)
            assertEquals("event", ObjectInputStream(server.accept().getInputStream()).readObject())
        }
    }

    @Test
    fun adsSignInAndConsentForms() {
        val media = com.facebook.ads.MediaView(com.facebook.ads.internal.api.AdViewConstructorParams(app)).apply { addView(View(app)) }
        // Kind 15 removes the media view's children and points its component API at its media view
        // API.
        run(media, 15)
        assertTrue(media.childCount == 0 && media.mAdComponentViewApi === media.mMediaViewApi)
        val reasons = mutableListOf<String>()
        val connection = com.google.android.gms.common.api.internal.r_2 { reasons += it }
        run(connection, 16)
        run(TaggedHolder(connection, 0), 17)
        // The two runs together request a connection and report exactly one reason, ending in
        // "signed out.".
        assertTrue(connection.connectRequested && reasons.single().endsWith(" disconnecting because it was signed out."))
        var code = 0
        run(C_2 { code = it.errorCode }, 18)
        // The callback receives error code 4.
        assertEquals(4, code)
        // Built with a ClientTask instead of an integer kind, the runnable throws
        // NullPointerException on this bare target.
        assertThrows(NullPointerException::class.java) { TaskRunnable(o_2(), ClientTask()).run() }
        val sa = com.google.android.gms.internal.ads.Sa()
        run(sa, 24)
        assertEquals(true, (sa.g as ThreadLocal<*>).get())
        val host = ConsentFormHost()
        var error: com.google.android.ump.FormError? = null
        host.pendingListener.set(FormErrorListener { error = it })
        run(host, 25)
        // Kind 25 fails the pending form listener with error code 4 and clears the pending slot.
        assertTrue(error!!.errorCode == 4 && host.pendingListener.get() == null)
        // Kind 26 posts one bridge message whose JSON carries the stored infos map, the app name
        // and the app icon as a base64 PNG data URL.
        run(FormAssetsLoader(app, StoredInfoStore().apply { infos["k"] = "v" }, host), 26)
        val (name, payload) = host.bridge.posted.single()
        val json = JSONObject(payload)
        assertEquals("UMP_configureFormWithAppAssets" to "v", name to json.getJSONObject("stored_infos_map").getString("k"))
        assertTrue(json.getString("app_icon").startsWith("data:image/png;base64,") && json.has("app_name"))
        val failed = mutableListOf<Int>()
        val load = ads.AdLoadTask().apply { listener = ads.AdLoadListener { failed += it } }
        run(ads.AdRequestTask(load), 28)
        run(load, 29)
        load.listener = ads.AdLoadListener { throw RemoteException() }
        run(load, 29)
        // The listener sees failure code 1 from each of the first two runs; the RemoteException
        // from the throwing listener does not escape run and adds nothing.
        assertEquals(listOf(1, 1), failed)
    }

    @Test
    fun premiumConsentRequest() {
        val form = Any()
        val info = ConsentInformation().apply { status = 3; formProvider.formReference = WeakReference(form) }
        var completed = 0
        var shown = false
        val manager = ConsentManager()
        // Status 3 with the form still reachable through the weak reference: after the looper
        // drains, the form is shown and completion runs once.
        run(ConsentFormRequest(manager, info, null, { completed++ }, { shown = true }), 27)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(completed == 1 && manager.requestFinished && manager.formShown && shown)
        val none = ConsentManager().apply { inProgress = true }
        run(ConsentFormRequest(none, ConsentInformation(), null, { completed++ }, null), 27)
        // With no form reference the request still completes, clears inProgress and records the
        // failure "No consent form available".
        assertTrue(completed == 2 && none.requestFinished && !none.inProgress)
        assertEquals("No consent form available", (none.status.result as ConsentFailure).message)
    }

    @Test
    fun appSetIdExpiryAndRoomRefresh() {
        val prefs = appset.AppSetIdStore.preferences(app)
        prefs.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()
        // A recently used id survives kind 21.
        run(appset.AppSetIdStore(app), 21)
        assertTrue(prefs.contains("app_set_id"))
        // 390 days is 33696000000 ms, so this last-used time is one millisecond past that, and
        // kind 21 then clears every stored preference.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 33696000001L).commit()
        run(appset.AppSetIdStore(app), 21)
        assertTrue(prefs.all.isEmpty())
        val helper = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).callback(
            object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build())
        val tracker = InvalidationTracker(Database(helper))
        val observer = ObserverWrapper()
        tracker.observerMap["o"] = observer
        tracker.ensureInitialized()
        helper.writableDatabase.execSQL("INSERT INTO room_table_modification_log VALUES (3, 1), (5, 0)")
        run(tracker, 22)
        assertNull(observer.invalidated)
        tracker.pendingRefresh.set(true)
        run(tracker, 22)
        // Kind 22 refreshes only when pendingRefresh is set. The first run leaves the observer
        // untouched; the second reports table 3, the only row marked invalidated, and resets every
        // flag to 0.
        assertEquals(setOf(3), observer.invalidated)
        helper.writableDatabase.query("SELECT SUM(invalidated) FROM room_table_modification_log").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }
}
