/*
 * Exercises TaggedHolder, whose behaviour is picked by its constructor arguments: an integer kind
 * alone or after a target object, or the type of a single argument such as ContentInfo, a TextView
 * or a thread factory. Each test builds holders for one group of kinds and checks the effect on
 * the wrapped value or target. The groups cover wrappers, thread and connection pools, providers,
 * accessibility swipes and page turns, config lookups, remote calls and events, rate dialog
 * resources, menu callbacks, a scheduling policy, ad request limits, app set id failures, and
 * expression evaluation with type coercion.
 */
package app.tagged

import android.app.Activity
import androidx.appcompat.app.*
import androidx.appcompat.widget.*
import android.content.*
import android.graphics.drawable.*
import android.os.*
import android.view.*
import app.model.*
import com.google.android.gms.common.api.*
import com.google.android.gms.tasks.Tasks
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import evaluable.EvaluableException as EvaluationException
import expr.*
import inject.ValueProvider
import menu.*
import operators.*
import org.json.JSONArray
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import transport.EventPriority.*
import java.util.TimeZone
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun wrappersPoolsAndProviders() {
        val info = ContentInfo.Builder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_CLIPBOARD).setFlags(1).build()
        val holder = TaggedHolder(info)
        // The builder set flags to 1 and SOURCE_CLIPBOARD is 1, so both getters return 1 and the
        // original ContentInfo is kept.
        assertEquals(listOf(1, 1, info), listOf(holder.flags, holder.source, holder.contentInfo))
        assertTrue(TaggedHolder(android.net.Uri.parse("content://a"), ClipDescription("d", arrayOf("a/b")), null).value is input.PlatformContent)
        assertTrue(TaggedHolder(android.widget.TextView(app)).value is text.TextViewHelper)
        val pool = TaggedHolder(threads.NamedThreadFactory("t", true)).value as ThreadPoolExecutor
        // The pool has no core threads and an unbounded maximum, so threads are created only when
        // tasks arrive.
        assertEquals(listOf(0, Int.MAX_VALUE), listOf(pool.corePoolSize, pool.maximumPoolSize))
        // Kind 12 builds an idle connection pool tied to the shared TaskRunner instance.
        assertSame(concurrent.TaskRunner.INSTANCE, (TaggedHolder(12).value as connection.IdleConnectionPool).runner)
        val provider = TaggedHolder(androidx.emoji2.text.m_2()).value as ValueProvider
        // The provider hands out the same object on every call, so callers share one instance.
        assertSame(provider.get(), provider.get())
        // Kind 9 both creates JSON arrays and recognises them.
        assertTrue(TaggedHolder(9).getArray() is JSONArray && TaggedHolder(9).isJsonArray(JSONArray()))
        val cache = TaggedHolder(10)
        val key = serialization.Descriptor()
        // Kind 10 keeps a concurrent map from descriptor to a map keyed by lookup's second
        // argument; the lookup is null until a map with a null key is stored, after which it
        // returns "schema".
        assertNull(cache.lookup(key, null))
        (cache.value as ConcurrentHashMap<Any, Any>)[key] = mapOf(null to "schema")
        assertEquals("schema", cache.lookup(key, null))
    }

    @Test
    fun accessibilityCommands() {
        val view = View(app).apply { layout(0, 0, 100, 10) }
        val swipe = com.google.android.material.behavior.SwipeDismissBehavior<View>()
        // With the default direction, advance slides the 100-wide view right by its width and
        // fades it to alpha 0, then returns true.
        assertTrue(TaggedHolder(swipe, 0).advance(view))
        assertEquals(100 to 0f, view.left to view.alpha)
        swipe.swipeDirection = 1
        // Direction 1 swipes the other way, so left goes from 100 back to 0.
        TaggedHolder(swipe, 0).advance(view)
        assertEquals(0, view.left)
        val pages = androidx.viewpager2.widget.p_2(app)
        TaggedHolder(pager.PagerAccessibility(pages), 1).advance(pages)
        pages.userInputEnabled = false
        TaggedHolder(pager.PagerAccessibility(pages), 1).advance(pages)
        // After two advances, the second with user input disabled, the pager rests on item 1, so
        // only one page turn took effect.
        assertEquals(1, pages.currentItem)
    }

    @Test
    fun defaultConfigRepository() {
        val config = PremiumHelperConfiguration()
        // Every config value is stored as a string; the repository parses it to the type of the
        // default it is given.
        config.configMap.putAll(mapOf("s" to "x", "b" to "true", "l" to "5", "d" to "bad"))
        val repo = TaggedHolder(config, 0)
        with(repo) {
            // "d" holds "bad", which does not parse as a double, so the default 1.5 comes back;
            // the missing key "none" gives its default 7.
            assertEquals(listOf("x", true, 5L, 1.5, 7L), listOf(repo.getConfigValue("s", ""), repo.getConfigValue("b", false),
                repo.getConfigValue("l", 0L), repo.getConfigValue("d", 1.5), repo.getConfigValue("none", 7L)))
            // An Int default throws IllegalStateException instead of falling back like the
            // unparsable double above.
            assertThrows(IllegalStateException::class.java) { repo.getConfigValue("s", 1) }
        }
        // getFlag reads "true" as true and the non-boolean "x" as false, even when the default is
        // true.
        assertTrue(repo.contains("b") && repo.getFlag("b", false) && !repo.getFlag("s", true))
        assertEquals("App Default", repo.getDefaultName())
    }

    @Test
    fun remoteWorkReviewAnalyticsAndLogEvents() {
        var sent = ByteArray(0)
        // The holder wrapping D_2("chain") passes the remote manager a parcel whose marshalled
        // bytes are captured here and unmarshalled below.
        TaggedHolder(com.google.android.gms.internal.play_billing.D_2("chain"), 0).execute(remote.RemoteWorkManager { bytes, _ -> sent = bytes },
            object : app.remote.WorkManagerCallback { override fun asBinder(): IBinder? = null })
        val parcel = Parcel.obtain().apply { unmarshall(sent, 0, sent.size); setDataPosition(0) }
        assertEquals("chain", parcel.readString())
        var shown = false
        TaggedHolder({ shown = true }, 0).onReviewShown(rate.ReviewUiState())
        val sink = analytics.DefaultAnalyticsSink()
        TaggedHolder(sink, 0).onEvent(Bundle())
        // The review-shown callback runs the lambda, and an empty Bundle event reaches the sink
        // with origin "clx" and name "_ae".
        assertEquals(listOf(true, "clx", "_ae"), listOf(shown, sink.events[0][0], sink.events[0][1]))
        val queue = LinkedBlockingQueue<java.io.Serializable>()
        // Kind 0 on a string puts that string into the logging client's queue.
        TaggedHolder("event", 0).visit(logging.QueueingClient(queue))
        assertEquals("event", queue.poll())
    }

    @Test
    fun rateDialogIconsAndButton() {
        val holder = TaggedHolder(rate.RateDialog(app, rate.RateStyle(null, android.R.color.black)), 0)
        // Indexes 0, 3 and 4 each map to their own icon resource, and -1 falls back to the icon
        // for 4.
        assertEquals(listOf(2131231187, 2131231190, 2131231191, 2131231191), listOf(0, 3, 4, -1).map { holder.getIconRes(it) })
        assertNotNull(app.getDrawable(holder.getIconRes(4)))
        // The first state of the button drawable is a ShapeDrawable painted with the app's color
        // resource.
        val button = holder.createDrawable() as StateListDrawable
        assertEquals(app.getColor(2131100353), (button.getStateDrawable(0) as ShapeDrawable).paint.color)
    }

    @Test
    fun menuCallbacks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<Any>()
        // The delegating window callback records opened panel ids as positive and closed ones as
        // negative, and lets every panel prepare.
        activity.window.callback = object : Window.Callback by activity {
            override fun onMenuOpened(id: Int, menu: Menu) = events.add(id)
            override fun onPanelClosed(id: Int, menu: Menu) { events += -id }
            override fun onPreparePanel(id: Int, view: View?, menu: Menu) = true
        }
        val menu = MenuBuilder(app)
        val delegate = I_2().apply { window = activity.window }
        assertTrue(TaggedHolder(delegate, 14).onSubMenuOpened(menu))
        TaggedHolder(delegate, 14).onPanelChanged(menu, true)
        // onPanelChanged with all set to true leaves the menu recorded as closedMenu on the
        // delegate.
        assertSame(menu, delegate.closedMenu)
        val toolbar = Toolbar(app)
        val bar = T().apply { decorToolbar = ToolbarDecor(toolbar); windowCallback = activity.window.callback }
        TaggedHolder(bar, 15).onMenuClosed(menu)
        toolbar.showOverflowMenu()
        // Together, the delegate and bar calls record panel 108 opened twice and closed once, as
        // the final event list shows.
        TaggedHolder(bar, 15).onMenuClosed(menu)
        val presenter = k_2().apply { this.menu = menu }
        presenter.callback = object : MenuPresenterCallback {
            override fun onPanelChanged(menu: MenuBuilder, all: Boolean) { events += menu }
            override fun onSubMenuOpened(menu: MenuBuilder) = events.add(menu)
        }
        val sub = SubMenuModel(app, menu)
        // The presenter forwards only real submenus: the root menu returns false and never reaches
        // the callback, while the SubMenuModel reaches it for both the open and the panel change.
        assertFalse(TaggedHolder(presenter, 1).onSubMenuOpened(menu))
        assertTrue(TaggedHolder(presenter, 1).onSubMenuOpened(sub))
        TaggedHolder(presenter, 1).onPanelChanged(sub, false)
        assertEquals(listOf(108, 108, -108, sub, sub), events)
    }

    @Test
    fun transportSchedulerAndAdRequest() {
        // Kind 19 builds the scheduling policy: default priority waits 30 s, highest 1 s and very
        // low one day, and very low also requires the device to be idle.
        val policy = TaggedHolder(19).get() as scheduling.SchedulingPolicy
        assertEquals(listOf(30000L, 1000L, 86400000L), listOf(DEFAULT, HIGHEST, VERY_LOW).map { policy.configs[it]!!.delta })
        assertEquals(setOf(scheduling.ScheduleFlag.DEVICE_IDLE), policy.configs[VERY_LOW]!!.flags)
        // A provider that returns null makes get throw NullPointerException instead of passing
        // null on.
        assertThrows(NullPointerException::class.java) { TaggedHolder(ValueProvider { null }, 19).get() }
        val request = TaggedHolder(29)
        val data = request.value as ads.AdRequestData
        // An extras bundle with _emulatorLiveAds fills the network extras but leaves the test
        // devices empty.
        request.setAdExtras(Bundle().apply { putBoolean("_emulatorLiveAds", true) })
        assertTrue((data.testDevices as Set<*>).isEmpty() && !data.networkExtras.isEmpty)
        // Content URLs must be 1 to 512 characters long. Neighboring URL lists drop blank entries,
        // and a null list leaves the previous list in place.
        assertThrows(IllegalArgumentException::class.java) { request.setContentUrl("u".repeat(513)) }
        assertThrows(IllegalArgumentException::class.java) { request.setContentUrl("") }
        request.setContentUrl("u".repeat(512))
        request.setNeighboringContentUrls(mutableListOf("a", ""))
        request.setNeighboringContentUrls(null)
        assertEquals(512 to listOf("a"), data.contentUrl!!.length to data.neighboringContentUrls)
    }

    @Test
    fun appSetIdFailuresAndCrashHandling() {
        val client = appset.AppSetIdClient()
        val holder = TaggedHolder(holders.ClientHolder(client), 0)
        // fail feeds the holder a task that failed with the given status code and returns the task
        // it is mapped to.
        fun fail(code: Int) = holder.then(Tasks.forException(ApiException(Status(code)))) as com.google.android.gms.tasks.Task<*>
        // Code 43000 becomes an internal-error exception and 15 a timeout; 17 falls back to the
        // client's own getAppSetIdInfo task, and 8 passes through unchanged.
        assertTrue(fail(43000).exception!!.message!!.contains("internal error") && fail(15).exception!!.message!!.contains("timed out"))
        assertSame(client.getAppSetIdInfo(), fail(17))
        assertEquals(8, (fail(8).exception as ApiException).statusCode)
        val handler = crash.CrashHandler()
        // Kind 0 on the crash handler records the uncaught throwable as one report.
        TaggedHolder(handler, 0).handleUncaught(object : core.SettingsSource {}, Thread.currentThread(), RuntimeException("x"))
        assertEquals("x", handler.reports.single().error.message)
    }

    @Test
    fun divkitEvaluationComparisonAndCoercion() {
        val holder = TaggedHolder(null, 5)
        // evaluate passes the holder itself as the evaluator, so the expression sees kind 5.
        assertEquals(5, holder.evaluate(object : Expression() { override fun evaluate(evaluator: Any?) = (evaluator as TaggedHolder).kind }))
        // Other exceptions thrown during evaluation are wrapped in EvaluableException, which keeps
        // the message and cause.
        val wrapped = assertThrows(EvaluationException::class.java) { holder.evaluate(object : Expression() { override fun evaluate(evaluator: Any?) = throw IllegalArgumentException("bad") }) }
        assertTrue(wrapped.message == "bad" && wrapped.cause is IllegalArgumentException)
        @Suppress("UNCHECKED_CAST") fun c(v: Int) = v as Comparable<Any?>
        val ops = listOf(Less, LessOrEqual, GreaterOrEqual, Greater)
        // For 1 against 2, only < and <= hold; for 2 against 2, <= and >= hold while < and > fail.
        assertEquals(listOf(true, true, false, false, false, true, true, false), ops.map { TaggedHolder.compare(it, c(1), c(2)) } + ops.map { TaggedHolder.compare(it, c(2), c(2)) })
        val numbers = ConfigFlags(listOf(ArgumentSpec(ValueType.INTEGER), ArgumentSpec(ValueType.NUMBER)))
        // With specs INTEGER then NUMBER, 1L stays a Long. The NUMBER spec also covers the extra
        // arguments, so 2 and 3 become doubles, and the string passes through.
        assertEquals(listOf<Any>(1L, 2.0, 3.0, "s"), TaggedHolder.coerceValues(numbers, arrayListOf(1L, 2L, 3L, "s")))
        val values = arrayListOf<Any?>(Color2(1), Label("u"), LocalTimestamp(0, TimeZone.getTimeZone("UTC")), JSONArray(), true)
        // Under a STRING spec none of these typed values is converted.
        assertEquals(values, TaggedHolder.coerceValues(ConfigFlags(listOf(ArgumentSpec(ValueType.STRING))), values))
        // null and a plain Any are not valid argument values and raise EvaluableException.
        for (bad in listOf(null, Any())) assertThrows(EvaluationException::class.java) { TaggedHolder.coerceValues(numbers, arrayListOf(bad)) }
    }
}
