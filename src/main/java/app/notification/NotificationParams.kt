package app.notification

import app.ads.NativeAdMapper
import app.analytics.AnalyticsEventListener
import app.breadcrumbs.BreadcrumbRegistry
import app.bridge.BreadcrumbLogger
import app.bridge.LogWriteTask
import app.compat.ContentInfoHelper
import app.config.ConfigStore
import app.content.ContentInfoImpl
import app.coordinator.ContentBuilder
import app.coordinator.ContentPayload
import app.coordinator.MenuEntryProvider
import app.defaults.ConfigDefaults
import app.emoji.EditTextHelper
import app.gesture.GestureDetectorHolder
import app.inject.InstanceProvider
import app.logging.ErrorLogger
import app.menu.MenuCallback
import app.menu.MenuModel
import app.parcel.ParcelBytes
import app.remote.ListenableWorkerBinder
import app.remote.ListenableWorkerProxy
import app.remote.RemoteDispatcher
import app.remote.WorkManagerCallback
import app.route.Route
import app.scope.ScopeBlock
import app.service.ErrorHandler
import app.util.Checks
import app.viewmodel.ViewModelExtras
import app.viewmodel.ViewModelInitializerEntry
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.c0_2
import androidx.appcompat.widget.m0_2
import androidx.appcompat.widget.v1_2
import androidx.fragment.app.K_2
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import androidx.work.impl.WorkDatabase
import androidx.work.multiprocess.RemoteListenableWorker
import androidx.work.multiprocess.parcelable.ParcelableWorkerParameters
import ch.qos.logback.core.rolling.helper.FileProvider
import ch.qos.logback.core.rolling.helper.j_2
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One implementation shared by several roles; [type] selects the role and [value] holds its state.
 */
class NotificationParams : ErrorHandler, RemoteDispatcher, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, ContentBuilder, MediaViewListener,
    ConfigStore, ErrorLogger, InstanceProvider, m0_2, v1_2, c0_2, MenuCallback, a0_2, com.google.android.material.button.a_2, BreadcrumbRegistry, AnalyticsEventListener,
    Continuation<Any?, Any?> {

    /**
     * Role selector fixed at construction. Methods cast value to their own role's type without
     * checking it, so calling a method that belongs to another role throws ClassCastException.
     */
    @JvmField
    val type: Int

    /**
     * Holds the state for the role chosen by type. It is null for the plain types 12 and 27, and
     * for the breadcrumb role until registerHandler stores a handler.
     */
    @JvmField
    var value: Any? = null

    constructor(type: Int) {
        this.type = type
        // Type 5 gets a one-count latch for the Task listeners, 23 gets an insertion-ordered set
        // for removeRoute, and 27 keeps value null. Every other type, including numbers no method
        // uses, gets a plain HashSet that getUnmodifiableSet reads.
        when (type) {
            5 -> value = CountDownLatch(1)
            23 -> value = LinkedHashSet<Any?>()
            27 -> {}
            else -> value = HashSet<Any?>()
        }
    }
    /**
     * Generic form used by roles whose state is built elsewhere, such as a Toolbar, Callable,
     * FileProvider, InstanceProvider or NativeAdMapper.
     */
    constructor(o: Any?, type: Int) { this.type = type; this.value = o }
    constructor(context: Context) {
        this.type = 10
        // Preferences backing contains, snapshot and read. Each value there is stored as a string
        // and parsed on read.
        this.value = context.getSharedPreferences("toto_configuration", Context.MODE_PRIVATE)
    }
    constructor(application: Application) {
        // Type 12 keeps no state. The application argument is not stored.
        this.type = 12
    }
    constructor(data: ClipData?, flags: Int) {
        this.type = 7
        // Builder for the ContentBuilder role. setExtras, setLinkUri and setFlags change it in
        // place, and build wraps the result.
        this.value = ContentInfoHelper.createBuilder(data, flags)
    }
    constructor(context: Context?, listener: GestureDetector.OnGestureListener?, handler: Handler?) {
        this.type = 8
        val holder = GestureDetectorHolder()
        // A null listener throws NullPointerException here, before any holder is stored.
        holder.detector = GestureDetector(context, listener!!, handler)
        this.value = holder
    }
    constructor(bundle: Bundle?) {
        this.type = 3
        // A null bundle fails at once with the message "data", so getValue can later cast value to
        // Bundle without a null check.
        if (bundle == null) {
            throw NullPointerException("data")
        }
        // Copies the mappings, so later changes to the caller's bundle do not change what getValue
        // returns.
        this.value = Bundle(bundle)
    }
    constructor(text: EditText?) {
        this.type = 13
        Checks.checkNotNull(text, "editText cannot be null")
        this.value = EditTextHelper(text)
    }
    constructor(workDatabase: WorkDatabase) {
        this.type = 1
        this.value = workDatabase
    }
    /**
     * Type 11 forwards errors: logError calls handleError, which hands the exception to this
     * logger.
     */
    constructor(logger: ErrorLogger, templateId: String) {
        this.type = 11
        this.value = logger
    }
    /**
     * Entries searched by create(modelClass, extras) in array order.
     */
    constructor(initializers: Array<ViewModelInitializerEntry<*>>) {
        this.type = 21
        this.value = initializers
    }

    /**
     * Reads key plus "_loc_args" as a JSON array and turns each element into a string. For example
     * ["a", 2] gives {"a", "2"}. A missing or malformed array gives null, so callers format
     * without arguments.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val locArgs: JSONArray = getJsonArray(key + "_loc_args") ?: return null
        val length = locArgs.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = locArgs.optString(i)
        }
        return args
    }

    /**
     * For example, "gcm.n.title" reads "gcm.n.title_loc_key", with the same gcm.notification
     * fallback as getValue.
     */
    fun getLocKey(key: String): String? { return getValue(key + "_loc_key") }

    /**
     * For example, "123" gives 123, while "abc" logs a warning with the prefix stripped and gives
     * null. An absent or empty value gives null silently.
     */
    fun getEventTime(): Long? {
        val value = getValue("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try { return value!!.toLong() }
            catch (e: NumberFormatException) { Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long"); return null }
        }
        return null
    }

    /**
     * Tries three sources in order: a literal value under key, then a string resource named by the
     * loc key, then that resource formatted with the loc args. A missing resource or a format
     * argument the args don't supply gives null, so the caller falls back to its default.
     */
    fun getLocalizedString(resources: Resources?, packageName: String?, key: String): String? {
        var string: String? = getValue(key)
        if (!TextUtils.isEmpty(string)) return string
        val locKey: String? = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) return null
        // resources must be non-null once a loc key exists. A literal value returns before
        // resources is touched.
        val identifier = resources!!.getIdentifier(locKey, "string", packageName)
        if (identifier == 0) { Log.w("NotificationParams", stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."); return null }
        // Without loc args the resource is returned unformatted, so a template containing
        // placeholders comes back as is.
        val formatArgs = getLocArgs(key) ?: return resources.getString(identifier)
        try {
            string = resources.getString(identifier, *formatArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e)
            string = null
        }
        return string
    }

    /**
     * Returns a read-only view, not a copy. The lock covers only creating the view, and later
     * changes to the set show through it.
     */
    fun getUnmodifiableSet(): Set<Any?> {
        val set = value as HashSet<Any?>
        synchronized(set) { return Collections.unmodifiableSet(set) }
    }

    /**
     * Looks key up as given first. Only when it is absent and starts with "gcm.n." does it try the
     * long form. For example, "gcm.n.body" falls back to "gcm.notification.body". If neither
     * exists, getString gives null.
     */
    fun getValue(key: String): String? {
        val data = this.value as Bundle
        var resolvedKey: String = key
        if (!data.containsKey(resolvedKey)) {
            val candidate: String = resolvedKey
            if (candidate.startsWith("gcm.n.")) {
                val alternate = if (!candidate.startsWith("gcm.n.")) candidate else candidate.replace("gcm.n.", "gcm.notification.")
                if (data.containsKey(alternate)) resolvedKey = alternate
            }
        }
        return data.getString(resolvedKey)
    }

    /**
     * Needs at least two entries. ["100","200"] gives {100, 200}, while a single entry is rejected
     * through the JSONException path and gives null.
     */
    fun getVibrateTimings(): LongArray? {
        val array: JSONArray = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() > 1) {
                val length = array.length()
                val timings = LongArray(length)
                for (i in 0 until length) timings[i] = array.optLong(i)
                return timings
            }
            throw JSONException("vibrateTimings have invalid length")
        } catch (e: JSONException) { Log.w("NotificationParams", "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings.") }
        catch (e2: NumberFormatException) { Log.w("NotificationParams", "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings.") }
        return null
    }

    /**
     * Returns a copy that keeps only "from" and keys beginning with "google.c.a.". Removal happens
     * on the copy while iterating the original's key set, so the set being iterated never changes.
     */
    fun filterExtras(): Bundle {
        val value = this.value as Bundle
        val bundle = Bundle(value)
        for (key in value.keySet()) { if (key.startsWith("google.c.a.") || key == "from") continue; bundle.remove(key) }
        return bundle
    }

    /**
     * The extras-less factory path always throws. View models can only come from the overload that
     * takes ViewModelExtras.
     */
    override fun create(modelClass: Class<*>): X_2 {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    override fun setExtras(extras: Bundle?) { ContentInfoHelper.setExtras(this.value as ContentInfo.Builder, extras) }

    /**
     * Each call builds from the same builder, so settings made earlier carry into every later
     * build.
     */
    override fun build(): ContentPayload = ContentPayload(ContentInfoImpl((value as ContentInfo.Builder).build()))

    /**
     * Stores the handler that onEvent needs. Until this runs, onEvent drops every event.
     */
    override fun registerHandler(handler: BreadcrumbLogger?) {
        this.value = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun contains(key: String): Boolean { return (value as SharedPreferences).contains(key) }

    @Throws(RemoteException::class)
    override fun execute(binder: Any?, callback: WorkManagerCallback?) {
        // The binder must be a ListenableWorkerProxy. The worker's c is wrapped as
        // ParcelableWorkerParameters and flattened to bytes before the parcel is written.
        val workerBinder = binder as ListenableWorkerBinder?
        val bytes = ParcelBytes.toBytes(ParcelableWorkerParameters((value as RemoteListenableWorker).c))
        val proxy = workerBinder as ListenableWorkerProxy?
        val parcel = Parcel.obtain()
        // The parcel is recycled in finally, so it goes back to the pool even when transact throws
        // RemoteException.
        try {
            parcel.writeInterfaceToken("androidx.work.multiprocess.IListenableWorkerImpl")
            parcel.writeByteArray(bytes)
            parcel.writeStrongInterface(callback)
            // Code 2 with FLAG_ONEWAY needs no reply parcel. The write order must match the reading
            // side: interface token, then parameter bytes, then callback.
            proxy!!.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY)
        } finally { parcel.recycle() }
    }

    override fun setLinkUri(uri: Uri?) { ContentInfoHelper.setLinkUri(this.value as ContentInfo.Builder, uri) }

    override fun setFlags(flags: Int) { ContentInfoHelper.setFlags(value as ContentInfo.Builder, flags) }

    override fun logError(e: Exception) { handleError(e) }

    /**
     * Type 14 returns its stored object. Any other type treats value as a provider of a Context
     * and returns that context's package name, throwing if the name is null.
     */
    override fun get(): Any? {
        when (type) {
            14 -> return value
            else -> {
                val packageName = ((value as InstanceProvider).get() as Context).packageName
                if (packageName == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return packageName
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        val callback = (value as Toolbar).menuCallback
        // A Toolbar with no menu callback reports the item as not handled.
        return callback != null && callback.onMenuItemSelected(menu, item)
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        val toolbar = value as Toolbar
        val presenter = toolbar.menuView.presenter
        // Providers are notified only when no presenter exists or its overflow menu is not
        // showing. Either way, the Toolbar's own callback is told of the mode change.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (provider in (toolbar.menuHostHelper.menuProviders as CopyOnWriteArrayList<MenuEntryProvider>)) { (provider as K_2).a.s() }
        }
        val callback = toolbar.menuCallback
        if (callback != null) { callback.onMenuModeChange(menu) }
    }

    override fun l(i: Int) {}

    /**
     * Scans every entry, so when several match modelClass the last one wins. If a matching
     * initializer returns something that is not an X_2, the result is reset to null and the call
     * throws.
     */
    override fun create(modelClass: Class<*>, extras: ViewModelExtras): X_2 {
        var viewModel: X_2? = null
        for (entry in (value as Array<ViewModelInitializerEntry<*>>)) {
            if (entry.clazz == modelClass) {
                val created = entry.initializer.invoke(extras)
                viewModel = if (created is X_2) created else null
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
        }
        return viewModel
    }

    /**
     * Fixed name this store reports, independent of the preferences it reads.
     */
    override fun name(): String = "Toto Service"

    /**
     * Turns an analytics event into a breadcrumb line: "$A$:" followed by the event JSON, stamped
     * with milliseconds since core.startTime and queued on the controller's worker. A
     * serialization failure is only logged.
     */
    override fun onEvent(params: Bundle?, name: String?) {
        val handler = this.value as BreadcrumbLogger?
        if (handler != null) { try {
            val message = "\$A\$:" + toJsonEvent(params, name)
            val core = handler.core
            val elapsed = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            val task = LogWriteTask(controller, elapsed, message)
            controller.worker.submit(task)
        } catch (e: JSONException) { Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null) } }
    }

    /**
     * onSuccess, onFailure and onCanceled all count down the same one-count latch, so a waiter is
     * released by whichever outcome arrives first. Later count-downs leave it at zero.
     */
    override fun onCanceled() { (value as CountDownLatch).countDown() }

    /**
     * Only completion is forwarded, and only when the mapper has a callback. The other MediaView
     * events are ignored.
     */
    override fun onComplete(view: MediaView?) { (value as NativeAdMapper).callback?.onVideoComplete() }

    override fun onEnterFullscreen(view: MediaView?) {}

    override fun onExitFullscreen(view: MediaView?) {}

    override fun onFailure(e: Exception) { (value as CountDownLatch).countDown() }

    override fun onFullscreenBackground(view: MediaView?) {}

    override fun onFullscreenForeground(view: MediaView?) {}

    override fun onPause(view: MediaView?) {}

    override fun onPlay(view: MediaView?) {}

    override fun onSuccess(result: Any?) { (value as CountDownLatch).countDown() }

    override fun onVolumeChange(view: MediaView?, volume: Float) {}

    /**
     * Passes the exception to the wrapped logger unchanged. A null value throws instead of
     * logging.
     */
    override fun handleError(e: Exception) { (value as ErrorLogger).logError(e) }

    override fun snapshot(): Map<Any?, Any?> {
        val result = HashMap<Any?, Any?>()
        val all = (value as SharedPreferences).all
        // Drops the stored hash entries and the country entry, then lower-cases the remaining values.
        val withoutHashes = LinkedHashMap<Any?, Any?>()
        for (entry in all.entries) { if (!entry.key.endsWith("_hash")) withoutHashes[entry.key] = entry.value }
        val withoutCountry = LinkedHashMap<Any?, Any?>()
        for (entry in withoutHashes.entries) { if ((entry.key as String) != "x-country") withoutCountry[entry.key] = entry.value }
        for (entry in withoutCountry.entries) {
            val key = entry.key
            // Values of any stored type become lower-case strings in the root locale. For example,
            // "ABC" becomes "abc" and a Boolean true becomes "true".
            val lowered = entry.value.toString().lowercase(Locale.ROOT)
            result[key] = lowered
        }
        return result
    }

    override fun r(i: Int) {}

    suspend fun runInScope(): Any = coroutineScope(ScopeBlock(this, null))

    /**
     * The task's own result is ignored. The continuation's value is whatever the stored Callable
     * returns, and its exceptions propagate to the Task.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? { return (value as Callable<*>).call() }

    override fun readBoolean(key: String, defaultValue: Boolean): Boolean { return ConfigDefaults.readBoolean(this, key, defaultValue) }

    /**
     * The type of defaultValue picks the parser. A missing key or a value that fails to parse
     * gives defaultValue. For example, a stored "TRUE" fails the strict boolean parse, which
     * accepts only "true" or "false", and the default is returned. A null default throws
     * IllegalStateException.
     */
    override fun ConfigStore.read(key: String, defaultValue: Any?): Any? {
        val prefs = this@NotificationParams.value as SharedPreferences
        return (if (defaultValue is String) {
            prefs.getString(key, defaultValue)
        } else if (defaultValue is Boolean) {
            prefs.getString(key, null)?.toBooleanStrictOrNull()
        } else if (defaultValue is Long) {
            prefs.getString(key, null)?.toLongOrNull()
        } else if (defaultValue is Double) {
            prefs.getString(key, null)?.toDoubleOrNull()
        } else { throw IllegalStateException("Unsupported type".toString()) }) ?: defaultValue
    }

    /**
     * Locks on this instance. The set is the LinkedHashSet created for type 23.
     */
    @Synchronized
    fun removeRoute(route: Route) { (value as LinkedHashSet<Route>).remove(route) }

    /**
     * Walks matchers level by level and adds every directory that passes the matcher at its level.
     * It stops before the last matcher, so the last level is never applied here. With three
     * matchers, only directories at levels 0 and 1 are collected.
     */
    fun collectMatchingDirectories(files: List<*>, matchers: ArrayList<*>, index: Int, result: ArrayList<Any?>) {
        if (index >= matchers.size - 1) {
            return
        }
        val matcher = matchers[index] as ch.qos.logback.core.rolling.helper.i_2
        for (file in files as List<File>) {
            val provider = value as FileProvider
            // A non-directory is never descended into, even if its name would pass the matcher.
            if (provider.isDirectory(file) && matcher.b(file)) {
                result.add(file)
                collectMatchingDirectories(Arrays.asList(*provider.listFiles(file, null)), matchers, index + 1, result)
            }
        }
    }

    /**
     * Results come only from the last matcher's level. Earlier levels only choose which
     * directories to descend into. With matchers [a, b], each directory passing a is listed, and
     * its children passing b are returned.
     */
    fun findMatchingFiles(files: List<*>, matchers: ArrayList<*>, index: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val matcher = matchers[index] as ch.qos.logback.core.rolling.helper.i_2
        val lastIndex = matchers.size - 1
        val iterator = files.iterator()
        // At the last level files are kept whether or not they are directories.
        if (index >= lastIndex) {
            while (iterator.hasNext()) {
                val file = iterator.next() as File
                if (matcher.b(file)) {
                    result.add(file)
                }
            }
            return result
        }
        while (iterator.hasNext()) {
            val file = iterator.next() as File
            val provider = value as FileProvider
            if (provider.isDirectory(file) && matcher.b(file)) {
                result.addAll(findMatchingFiles(Arrays.asList(*provider.listFiles(file, null)), matchers, index + 1))
            }
        }
        return result
    }

    fun getBoolean(key: String): Boolean {
        val value = getValue(key)
        // Accepts "1" or any casing of "true". A missing value parses as false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * For example, "42" gives 42, and "4.2" logs a warning and gives null.
     */
    fun getInteger(key: String): Int? {
        val value = getValue(key)
        if (!TextUtils.isEmpty(value)) {
            try { return value!!.toInt() }
            catch (e: NumberFormatException) { Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int"); return null }
        }
        return null
    }

    /**
     * An absent or empty value gives null without logging. Only text that fails to parse logs a
     * warning.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getValue(key)
        if (!TextUtils.isEmpty(value)) {
            try { return JSONArray(value) }
            catch (e: JSONException) { Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default"); return null }
        }
        return null
    }

    fun getLightSettings(): IntArray? {
        val array: JSONArray = getJsonArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        // The success path returns directly from inside the try, so the try expression yields a
        // message only from the two catch branches.
        val message = try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // An unrecognised colour string throws IllegalArgumentException, which the second
            // catch reports with its message.
            val color = Color.parseColor(array.optString(0))
            // A parsed color equal to Color.BLACK is rejected like a wrong length, so the whole
            // light setting is dropped rather than partly applied. For example, ["#FF0000", 100,
            // 200] gives {parsed red, 100, 200}.
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = color
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            "LightSettings is invalid: " + array + ". Skipping setting LightSettings"
        } catch (e: IllegalArgumentException) {
            "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
        }
        Log.w("NotificationParams", message)
        return null
    }

    companion object {
        /**
         * Volatile, so a reference set on one thread is seen by readers on other threads.
         */
        @JvmField
        @Volatile
        var instance: NotificationParams? = null

        @JvmStatic
        fun isEventFlagSet(extras: Bundle): Boolean {
            // Only the exact string "1" counts, unlike getBoolean, which also accepts "true". Both
            // the short and the long key form are checked.
            return "1" == extras.getString("gcm.n.e") || "1" == extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * For example, "gcm.n.event_time" gives "event_time". Other keys are returned unchanged.
         */
        @JvmStatic
        fun stripPrefix(key: String): String { return if (key.startsWith("gcm.n.")) key.substring(6) else key }

        /**
         * Turns a pattern built by wrapPathSegments into parts. Runs of plain segments are joined
         * back with the separator into one h_2, and each wrapped segment becomes a j_2 whose b is
         * its regex with the wrapper groups removed. For example, [logs, wrapped x.*] gives
         * [h_2("logs"), j_2("x.*")].
         */
        @JvmStatic
        fun parsePathPattern(pathPattern: String?): ArrayList<Any?> {
            val parts = ArrayList<Any?>()
            val literalSegments = ArrayList<String>()
            // The separator is compiled as a regex, and a null pattern throws before any split.
            val segments = Pattern.compile(File.separator).split(pathPattern!!)
            for (segment in segments) {
                // A segment counts as wrapped only when it contains both wrapper groups. A segment
                // with only one of them has it stripped and is treated as plain.
                val isWrapped = segment.contains("(?:\ufffe)?") && segment.contains("(?:\uffff)?")
                val unwrapped = segment.replace("(?:\ufffe)?", "").replace("(?:\uffff)?", "")
                if (isWrapped) {
                    // Plain segments gathered so far are emitted before the matcher, which keeps
                    // the parts in path order.
                    if (literalSegments.isNotEmpty()) { parts += (ch.qos.logback.core.rolling.helper.h_2(TextUtils.join(File.separator, literalSegments))); literalSegments.clear() }
                    val matcher = j_2(unwrapped)
                    matcher.b = Pattern.compile(unwrapped)
                    parts += (matcher)
                } else {
                    literalSegments += (unwrapped)
                }
            }
            // Plain segments after the last wrapped one would otherwise be lost.
            if (literalSegments.isNotEmpty()) parts += ch.qos.logback.core.rolling.helper.h_2(TextUtils.join(File.separator, literalSegments))
            return parts
        }

        /**
         * For example, "token" gives "token_hash". These suffixed keys are the ones snapshot
         * leaves out.
         */
        @JvmStatic
        fun withHashSuffix(key: String?): String { return key + "_hash" }

        /**
         * Wraps each non-empty segment in the two optional groups that parsePathPattern
         * recognises. Empty segments stay empty, so a leading separator survives the join, while
         * trailing empty segments are dropped. A path without a separator is wrapped as one
         * segment.
         */
        @JvmStatic
        fun wrapPathSegments(pathSegments: String): String {
            val separator = File.separator
            if (pathSegments.contains(separator)) {
                val segments = pathSegments.split(separator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in segments.indices) { if (segments[i].isNotEmpty()) { segments[i] = "(?:\ufffe)?" + segments[i] + "(?:\uffff)?" } }
                return TextUtils.join(File.separator, segments)
            }
            return "(?:\ufffe)?" + pathSegments + "(?:\uffff)?"
        }

        /**
         * Builds an object with "name" and a "parameters" object that copies every bundle entry.
         * For example, a bundle {item=x} named "buy" gives name "buy" with parameters
         * {"item":"x"}. A null bundle throws.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonEvent(params: Bundle?, name: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in params!!.keySet()) { parameters.put(key, params[key]) }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
