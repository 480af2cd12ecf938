/*
 * Holds one object in `value` and an integer `kind`, set when the instance is built, that picks
 * which of several unrelated interface roles the instance plays. These roles include content info,
 * menu and panel callbacks, swipe and pager actions, config lookups, remote work enqueueing, ad
 * request settings, app set ID retries, crash handling and expression evaluation. The secondary
 * constructors choose the kind and build the matching wrapped object. Each method then casts
 * `value` to the type its role expects, so calling a method meant for another kind fails at that
 * cast. Methods that branch on `kind` send every unlisted kind to their fallback branch, and the
 * companion object holds stateless helpers for comparing and coercing expression arguments.
 */
package app.tagged

import analytics.DefaultAnalyticsSink
import android.content.ClipData
import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.I_2
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.main.R
import androidx.work.multiprocess.parcelable.ParcelableWorkContinuationImpl
import com.google.android.gms.common.api.ApiException
import appset.AppSetIdClient
import ads.AdRequestData
import ch.qos.logback.core.net.server.Client
import ch.qos.logback.core.net.server.ClientVisitor
import app.helpers.AppHelpers
import timing.SystemClock as EventClock
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.Db
import com.google.android.gms.internal.play_billing.D_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import config.ConfigSource
import adconfig.AdConfigBase
import connection.IdleConnectionPool
import content.ContentInfoWrapper
import app.parcel.ArgumentChecks
import core.SettingsSource
import crash.CrashHandler
import crash.TaskAwait
import crash.UncaughtExceptionTask
import drawables.ParcelWriter
import events.AnalyticsEventListener
import expr.ArgumentSpec
import expr.ConfigFlags
import evaluable.EvaluableException
import expr.Expression
import expr.ValueType
import factories.ProviderWrapper
import holders.ClientHolder
import holders.ValueTriple
import inject.Memoizer
import input.PlatformContent
import json.DescriptorKey
import logging.QueueingClient
import menu.MenuCallback
import menu.MenuBuilder
import menu.MenuPresenterCallback
import menu.SubMenuModel
import operators.ComparisonOperator
import operators.Greater
import operators.GreaterOrEqual
import operators.Less
import operators.LessOrEqual
import pager.PagerAccessibility
import app.parcel.ParcelBytes
import inject.ValueProvider
import rate.RateDialog
import rate.RateIcons
import rate.RateStyle
import rate.ReviewListener
import rate.ReviewUiState
import app.remote.WorkManagerCallback
import app.remote.RemoteDispatcher
import remote.RemoteWorkManager
import scheduling.ScheduleConfig
import scheduling.ScheduleFlag
import scheduling.SchedulingPolicy
import serialization.Descriptor
import concurrent.TaskRunner
import text.TextViewHelper
import threads.NamedThreadFactory
import transport.EventPriority
import app.model.Color2 as ColorValue
import app.model.LocalTimestamp as DateTimeValue
import app.model.Label as UrlValue
import values.ArrayTypeHelper
import viewsupport.ViewCommand
import work.WorkChain
import workparcel.WorkChainInfo
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONArray
import org.json.JSONObject

/**
 * Multi-purpose holder: `kind` selects which behaviour the interface methods use,
 * `value` holds the wrapped object for that behaviour.
 */
@Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
class TaggedHolder(var value: Any?, val kind: Int) :
    ContentInfoWrapper,
    RemoteDispatcher,
    ClientVisitor<Client>,
    ViewCommand,
    ConfigSource,
    ArrayTypeHelper,
    MenuPresenterCallback,
    MenuCallback,
    ValueProvider,
    RateIcons,
    ReviewListener,
    com.google.android.material.internal.DrawableFactory,
    Continuation<Any?, Any?>,
    AnalyticsEventListener {

    /**
     * Builds a default value for kinds that take no argument: 9 gets an empty JSON array, 10 a
     * concurrent map with initial capacity 16, 12 a connection pool timed in minutes, 19 the
     * shared time source, and 29 ad request data with one test device id already added. Any other
     * kind returns early and leaves value null.
     */
    constructor(kind: Int) : this(null, kind) {
        value = when (kind) {
            9 -> JSONArray()
            10 -> ConcurrentHashMap<Any, Any>(16)
            12 -> IdleConnectionPool(TaskRunner.INSTANCE, TimeUnit.MINUTES)
            19 -> AppHelpers.timeSource
            // This is the same id that setAdExtras removes again when the extras ask for live ads
            // on an emulator.
            29 -> AdRequestData().apply { (this.testDevices as HashSet<String>).add("B3EEABB8EE11C2BE770B684D95219ECB") }
            else -> return
        }
    }
    /**
     * Kind 6 wraps a platform ContentInfo, which the four content getters and toString read back.
     */
    constructor(content: ContentInfo) : this(content, 6)
    /**
     * Kind 7 stores the same three values in both cases: a PlatformContent on API 25 (N_MR1) and
     * above, and a ValueTriple below that.
     */
    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(null, 7) {
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) PlatformContent(uri, description, linkUri) else ValueTriple(uri, description, linkUri)
    }
    /**
     * The null check runs before the helper is built, so a null view fails with this message and
     * no helper is created.
     */
    constructor(textView: TextView) : this(null, 11) {
        ArgumentChecks.checkNotNull(textView, "textView cannot be null")
        value = TextViewHelper(textView)
    }
    /**
     * Kind 13 uses an executor with no core threads and no practical thread limit. The
     * SynchronousQueue hands each task straight to a thread, so a new thread starts whenever none
     * is idle, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory), 13
    )
    /**
     * Kind 24 builds its providers in dependency order. The client provider needs firstProvider,
     * and the combined triple needs both clientProvider and secondProvider, so these lines cannot
     * be reordered.
     */
    constructor(emojiCompat: androidx.emoji2.text.m_2) : this(null, 24) {
        val appUpdateModule = com.google.android.play.core.appupdate.f(emojiCompat)
        val firstProvider = Memoizer.provider(com.google.android.play.core.appupdate.d_2(appUpdateModule, 1))
        val clientProvider = Memoizer.provider(AppSetIdClient(appUpdateModule, 18, firstProvider))
        val secondProvider = Memoizer.provider(com.google.android.play.core.appupdate.d_2(appUpdateModule, 0))
        val combinedProvider = Memoizer.provider(ValueTriple(clientProvider, secondProvider, appUpdateModule))
        value = Memoizer.provider(ProviderWrapper(combinedProvider))
    }

    /**
     * These getters assume kind 6; on any other kind the cast of value fails.
     */
    override fun getClip(): ClipData = (value as ContentInfo).clip
    override fun getFlags(): Int = (value as ContentInfo).flags
    override fun getSource(): Int = (value as ContentInfo).source
    override fun getContentInfo(): ContentInfo = value as ContentInfo

    /**
     * Kind 0 swipes the view off screen through the held dismiss behaviour, and every other kind
     * moves the held pager forward one page.
     */
    override fun advance(view: View): Boolean = when (kind) {
        0 -> {
            val behavior = value as SwipeDismissBehavior<*>
            var isRtl = false
            if (behavior.canSwipeDismissView(view)) {
                if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) isRtl = true
                val direction = behavior.swipeDirection
                // The view slides left by its full width when the direction is 0 in RTL or 1 in
                // LTR, and right otherwise. For example, a 300 px wide view in LTR with direction
                // 1 moves by -300.
                ViewCompat.offsetLeftAndRight(view, if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -view.width else view.width)
                // Making the view transparent after the offset leaves nothing visible where it
                // was.
                view.alpha = 0.0f
                true
            } else false
        }
        else -> {
            // The target page comes from the view passed in, but the page change is applied to the
            // pager held in value; for example, page 2 leads to a request for page 3.
            val nextItem = (view as androidx.viewpager2.widget.p_2).currentItem + 1
            ((value as PagerAccessibility).viewPager as androidx.viewpager2.widget.p_2).apply { if (this.userInputEnabled) this.setCurrentItemInternal(nextItem, true) }
            // True is returned even when user input is disabled and no page change is made.
            true
        }
    }

    /**
     * Looks the key up in the configuration map, so only its presence counts, not its value.
     */
    override fun contains(key: String): Boolean = (value as PremiumHelperConfiguration).configMap.containsKey(key)

    /**
     * Wraps the held continuation in a parcelable, turns it into bytes and passes them with the
     * callback to the remote manager. A RemoteException thrown by the remote call reaches the
     * caller.
     */
    @Throws(RemoteException::class)
    override fun execute(service: Any?, callback: WorkManagerCallback) {
        val manager = service as RemoteWorkManager
        val source = value as D_2
        val continuation = source as WorkChain
        val parcelable = ParcelableWorkContinuationImpl()
        parcelable.c = WorkChainInfo(continuation)
        manager.enqueueContinuation(ParcelBytes.toBytes(parcelable), callback)
    }

    /**
     * Indexes 0 to 3 map to their own icon, and every other index, including negative ones, gets
     * icon 4.
     */
    override fun getIconRes(index: Int): Int = when (index) {
        0 -> R.drawable.rate_icon_0
        1 -> R.drawable.rate_icon_1
        2 -> R.drawable.rate_icon_2
        3 -> R.drawable.rate_icon_3
        else -> R.drawable.rate_icon_4
    }

    /**
     * Kind 14 asks the held object to check its action menu. Other kinds close submenus from their
     * root and then forward the event to the presenter's callback if one is set.
     */
    override fun onPanelChanged(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        when (kind) {
            14 -> (value as I_2).checkCloseActionMenu(menu)
            else -> {
                // For a submenu, the whole menu tree is closed from its root before the callback
                // is told.
                if (menu is SubMenuModel) menu.parentMenu.getRootMenu().close(false)
                (value as androidx.appcompat.widget.k_2).callback?.onPanelChanged(menu, allMenusAreClosing)
            }
        }
    }

    override fun getArray(): Any = value as JSONArray

    /**
     * Kind 14 always reports true, after passing the menu to the window callback under the support
     * action bar feature id when a callback exists.
     */
    override fun onSubMenuOpened(menu: MenuBuilder): Boolean = when (kind) {
        14 -> {
            val callback = (value as I_2).window.callback
            if (callback != null) callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
            true
        }
        else -> {
            val presenter = value as androidx.appcompat.widget.k_2
            var opened = false
            // The presenter's own menu is not forwarded to the callback, so opened stays false
            // for it.
            if (menu !== presenter.menu) {
                val callback = presenter.callback
                if (callback != null) opened = callback.onSubMenuOpened(menu)
            }
            opened
        }
    }

    /**
     * Builds a scheduling policy from the clock supplied by the held provider and one config per
     * priority. DEFAULT gets 30000 ms and 86400000 ms (one day) with no flags, HIGHEST gets 1000
     * ms and one day, and VERY_LOW gets one day for both values with the device-idle flag.
     */
    override fun get(): Any? {
        val clock = (value as ValueProvider).get() as EventClock?
        val map = HashMap<EventPriority, ScheduleConfig>()
        val defaultFlags = Collections.emptySet<ScheduleFlag>()
        if (defaultFlags == null) throw NullPointerException("Null flags")
        map[EventPriority.DEFAULT] = ScheduleConfig(30000L, 86400000L, defaultFlags)
        val highestFlags = Collections.emptySet<ScheduleFlag>()
        if (highestFlags == null) throw NullPointerException("Null flags")
        map[EventPriority.HIGHEST] = ScheduleConfig(1000L, 86400000L, highestFlags)
        if (Collections.emptySet<ScheduleFlag>() == null) throw NullPointerException("Null flags")
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)))
        if (idleFlags == null) throw NullPointerException("Null flags")
        map[EventPriority.VERY_LOW] = ScheduleConfig(86400000L, 86400000L, idleFlags)
        // The clock is checked only after the map is built, so a null clock fails with a message
        // that names the missing property.
        if (clock == null) throw NullPointerException("missing required property: clock")
        // Three priorities are put in the map, so any EventPriority value left out of it makes
        // this throw.
        if (map.keys.size < EventPriority.values().size) throw IllegalStateException("Not all priorities have been configured")
        HashMap<Any, Any>()
        return SchedulingPolicy(clock, map)
    }

    /**
     * Every kind returns false, so a selection is never consumed here.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = when (kind) {
        15 -> false
        else -> false
    }

    /**
     * Kind 15 reports the panel as closed while the overflow menu is showing. Otherwise it reports
     * the menu as opened, but only if the callback agrees to prepare the options panel. Other
     * kinds do nothing.
     */
    override fun onMenuClosed(menu: MenuBuilder) {
        when (kind) {
            15 -> {
                val actionBar = value as androidx.appcompat.app.T
                val overflowShowing = actionBar.decorToolbar.toolbar.isOverflowMenuShowing()
                val callback = actionBar.windowCallback
                if (overflowShowing) callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
                else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
            }
        }
    }

    /** Reads a typed value for [key] from the configuration map, falling back to [defaultValue]. */
    @Suppress("UNCHECKED_CAST")
    override fun ConfigSource.getConfigValue(key: String, defaultValue: Any?): Any? {
        val map = (this@TaggedHolder.value as PremiumHelperConfiguration).configMap
        // The runtime type of defaultValue selects the parse. For example, a false default with a
        // stored "TRUE" is lowercased to "true" and returns true, while "yes" or a missing key
        // returns false. A Long default with "12a" falls back to the default, and a null or Int
        // default reaches error() and throws IllegalStateException.
        return when (defaultValue) {
            is String -> map[key]
            is Boolean -> (map[key] as? String)?.lowercase()?.toBooleanStrictOrNull()
            is Long -> (map[key] as? String)?.toLongOrNull()
            is Double -> (map[key] as? String)?.toDoubleOrNull()
            else -> error("Unsupported type")
        } ?: defaultValue
    }

    override fun getDefaultName(): String = "App Default"

    /**
     * Passes this instance as the config source, so the flag is read through this class's own
     * config methods.
     */
    override fun getFlag(key: String, flag: Boolean): Boolean = AdConfigBase.readFlag(this, key, flag)

    /**
     * Runs the stored function if value is not null; the review state itself is not used.
     */
    override fun onReviewShown(reviewUiShown: ReviewUiState) {
        (value as (() -> Any?)?)?.invoke()
    }

    /**
     * Stores the extras under the adapter's class name. When the extras carry _emulatorLiveAds as
     * true, it also removes the test device id added by the kind 29 constructor.
     */
    fun setAdExtras(extras: Bundle) {
        (value as AdRequestData).apply {
            networkExtras.putBundle(AdMobAdapter::class.java.name, extras)
            if (AdMobAdapter::class.java == AdMobAdapter::class.java && extras.getBoolean("_emulatorLiveAds")) {
                (testDevices as HashSet<String>).remove("B3EEABB8EE11C2BE770B684D95219ECB")
            }
        }
    }

    /**
     * Tests the argument passed in, not the held value.
     */
    override fun isJsonArray(value: Any): Boolean = value is JSONArray

    override fun getConfigMap(): MutableMap<String, String> = (value as PremiumHelperConfiguration).configMap

    /**
     * The lookup has two levels: descriptor to inner map, then key to result. A missing descriptor
     * or a missing key both give null.
     */
    fun lookup(descriptor: Descriptor, key: DescriptorKey?): Any? {
        val map = (value as ConcurrentHashMap<Any, Any>)[descriptor] as Map<*, *>?
        return map?.get(key)
    }

    override fun visit(client: Client) {
        // A client without a queue fails here before anything is offered.
        val queue = (client as QueueingClient).queue ?: throw IllegalStateException("client has no event queue")
        queue.offer(value as Serializable)
    }

    /**
     * Every bundle is forwarded unchanged to the held sink along with the same two fixed strings.
     */
    override fun onEvent(bundle: Bundle) {
        (value as DefaultAnalyticsSink).logEvent("clx", "_ae", bundle)
    }

    override fun then(task: Task<Any?>): Any? {
        var result: Task<*> = task
        // Successful and cancelled tasks pass straight through, as do failures that are not
        // ApiException.
        if (!task.isSuccessful && !task.isCanceled) {
            val exception = task.exception
            if (exception is ApiException) {
                val statusCode = exception.status.statusCode
                // Statuses 43001, 43002, 43003 and 17 are retried through a fresh getAppSetIdInfo
                // call. 43000 and 15 are swapped for a plain Exception with a readable message.
                // Any other ApiException status returns the original task unchanged.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    val error: Exception
                    if (statusCode == 43000) {
                        error = Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    } else {
                        // For example, status 15 yields a task that fails with the timeout
                        // message, while status 8 returns the incoming task as it is.
                        if (statusCode != 15) return task
                        error = Exception("The operation to get app set ID timed out. Please try again later.")
                    }
                    result = Tasks.forException<Any?>(error)
                } else {
                    // The retry uses the client inside the held ClientHolder, so this path needs
                    // value to be one.
                    result = ((value as ClientHolder).client as AppSetIdClient).getAppSetIdInfo()
                }
            }
        }
        return result
    }

    /**
     * Builds a state list with three entries. StateListDrawable uses the first entry whose states
     * match, so a disabled view picks the disabled colour, an enabled selected view picks the
     * selected colour before reaching the plain enabled shape, and other enabled views get the
     * uncoloured shape.
     */
    override fun createDrawable(): Drawable {
        val dialog = value as RateDialog
        val context = dialog.K()
        // When the dialog has no style of its own, the default style's value is used.
        val style = dialog.style ?: dialog.defaultStyle.value as RateStyle
        return StateListDrawable().apply {
            val shape = { attrRes: Int, colorResId: Int ->
                val shapeDrawable = ParcelWriter.createShape().apply { paint.setColor(ContextCompat.getColor(context, colorResId)) }
                addState(intArrayOf(attrRes), shapeDrawable)
            }
            // A negative state attribute matches when the state is absent, so this entry covers
            // views that are not enabled. If the style has no disabled colour, a default colour
            // resource is used.
            shape(-android.R.attr.state_enabled, style.disabledColor ?: R.color.rate_button_disabled)
            shape(android.R.attr.state_selected, style.selectedColor)
            addState(intArrayOf(android.R.attr.state_enabled), ParcelWriter.createShape())
        }
    }

    private fun ignore(menu: MenuBuilder) {}

    /**
     * Synchronizing on the handler makes concurrent uncaught exceptions run one after another.
     * Each exception is submitted to the handler's worker with the time it was caught, and this
     * method blocks until that task ends.
     */
    fun handleUncaught(settings: SettingsSource, thread: Thread, error: Throwable) {
        val handler = value as CrashHandler
        synchronized(handler) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name
            // The debug line is written only when the tag allows debug logging.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = handler.worker.submit(UncaughtExceptionTask(handler, currentTimeMillis, error, thread, settings))
            try {
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Only kind 6 gets a custom text, which embeds the wrapped ContentInfo.
     */
    override fun toString(): String = when (kind) {
        6 -> "ContentInfoCompat{$value}"
        else -> super.toString()
    }

    /**
     * Accepts URLs of 1 to 512 characters. For example, a 600 character URL throws with 512 and
     * 600 in the message, while one of exactly 512 is stored.
     */
    fun setContentUrl(url: String) {
        ArgumentChecks.checkNotNull(url, "Content URL must be non-null.")
        ArgumentChecks.checkNotEmpty(url, "Content URL must be non-empty.")
        val length = url.length
        val formatArgs = arrayOf<Any>(512, url.length)
        val withinLimit = length <= 512
        if (!withinLimit) {
            throw IllegalArgumentException(
                String.format("Content URL must not exceed %d in length.  Provided length was %d.", *formatArgs)
            )
        }
        (value as AdRequestData).contentUrl = url
    }

    fun setNeighboringContentUrls(list: MutableList<String>?) {
        // A null list returns early and leaves the current URLs as they were.
        if (list == null) {
            Db.g("neighboring content URLs list should not be null")
            return
        }
        val urls = (value as AdRequestData).neighboringContentUrls
        // A non-null list replaces the current URLs, and empty entries are skipped. For example,
        // ["a", "", "b"] leaves [a, b].
        urls.clear()
        for (url in list) {
            if (TextUtils.isEmpty(url)) {
                Db.g("neighboring content URL should not be null or empty")
            } else {
                urls.add(url)
            }
        }
    }

    /**
     * Passes this instance as the evaluation context. An EvaluableException is rethrown as it is,
     * and any other exception is wrapped with its message, or an empty one, keeping it as the
     * cause.
     */
    fun evaluate(expr: Expression): Any? {
        try {
            return expr.evaluate(this)
        } catch (e: EvaluableException) {
            throw e
        } catch (e: Exception) {
            throw EvaluableException(e.message ?: "", e)
        }
    }

    companion object {
        /**
         * Each operator is applied through the arguments' natural ordering via compareTo.
         */
        @JvmStatic
        fun compare(operator: ComparisonOperator, a: Comparable<Any?>, b: Comparable<Any?>): Boolean = when (operator) {
            is Less -> a < b
            is LessOrEqual -> a <= b
            is GreaterOrEqual -> a >= b
            is Greater -> a > b
        }

        /** Converts each Long argument to a Double where the matching declared argument expects a number. */
        @JvmStatic
        fun coerceValues(signature: ConfigFlags, list: ArrayList<Any?>): ArrayList<Any?> {
            // Each argument is checked against the spec at its own index.
            val allowedTypes = signature.getArguments()
            return ArrayList<Any?>(list.size).apply {
                for ((i, argument) in list.withIndex()) {
                    // Arguments past the last spec reuse the last one, so a trailing declared type
                    // covers any extra arguments.
                    val specIndex = if (i > allowedTypes.lastIndex) allowedTypes.lastIndex else i
                    val allowed = allowedTypes[specIndex] as ArgumentSpec
                    var coerced: Any? = argument
                    val type = when (argument) {
                        is Long -> ValueType.INTEGER
                        is Double -> ValueType.NUMBER
                        is Boolean -> ValueType.BOOLEAN
                        is String -> ValueType.STRING
                        is DateTimeValue -> ValueType.DATETIME
                        is ColorValue -> ValueType.COLOR
                        is UrlValue -> ValueType.URL
                        is JSONObject -> ValueType.DICT
                        is JSONArray -> ValueType.ARRAY
                        // A null argument has no value type and stops the whole call.
                        null -> throw EvaluableException("Unable to find type for null", null)
                        else -> throw EvaluableException("Unable to find type for " + argument.javaClass.name, null)
                    }
                    // Only a Long declared as NUMBER is converted, and other mismatches pass
                    // through unchanged. For example, with specs [NUMBER] and arguments [5L, 2.5],
                    // the result is [5.0, 2.5], and the second argument reuses spec 0.
                    if (allowed.type != type && argument is Long && allowed.type == ValueType.NUMBER) coerced = argument.toDouble()
                    add(coerced)
                }
            }
        }
    }
}
