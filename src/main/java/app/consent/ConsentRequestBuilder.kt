/*
 * Holds three untyped slots (firstValue, secondValue, thirdValue). Each constructor fills them
 * differently, and each method casts them to the types it needs, so a method only works on an
 * instance whose slots were filled for it; a mismatch throws ClassCastException. The methods fall
 * into several groups: combining two flows; tracking work constraints; caching card states;
 * masking input text; protobuf encoding; an HTTPS GET; measuring and laying out widgets; sorted
 * insertion into parallel lists; and building a consent request. The constraint methods lock on
 * thirdValue. The card-state methods lock on the CompactMap held in thirdValue, and the database
 * method locks on secondValue.
 */
package app.consent

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.graphics.RectF
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.DisplayCutout
import android.view.View
import android.view.Window
import android.view.WindowInsets

import adid.AdIdInfo

import androidx.appcompat.widget.InputTextWatcher

import app.imageloading.AppInfo
import app.imageloading.CardStateCache
import app.imageloading.SharedStateHolder
import app.imageloading.Trackers

import binding.ValueUpdater
import binding.VariableCallbacks
import builders.InfoBuilder
import cache.TemporaryStateCache
import collection.CompactMap
import combining.CombineBlock
import combining.FlowScopeCoroutine

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.internal.ads.ConsentRequest

import constraints.ConstraintController
import constraints.NetworkConstraintController
import constraints.NetworkStateConstraintController
import constraints.TrackerConstraintController
import database.DatabaseSession
import database.DatabaseState
import binding.BindingContext
import encoders.Encoder
import encoders.EncodingException
import encoders.ObjectEncoder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import layout.WidgetMeasurer
import listeners.ValueChangeListener
import mask.InputMask
import measure.MeasureRequest
import playservices.ServicesNotAvailableException
import playservices.ServicesRepairableException
import protobuf.ProtobufWriterContext
import requests.DebugSettings
import requests.HttpResponse
import requests.RequestParameters
import state.CardState
import state.StatePath
import strings.StringFormatter
import tags.CardTag
import text.StringConcat
import trackers.BroadcastConstraintTracker
import trackers.ConstraintTracker
import versioning.SdkVersionInfo
import views.InputEditText
import views.RoundedCornersHelper
import widgets.DimensionBehaviour
import widgets.Widget
import widgets.WidgetContainer
import work.Logger
import workconstraints.ConstraintsListener
import workconstraints.ConstraintsLog

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Implements Flow so an instance holding two flows and a combine function can be collected
 * directly, and VariableCallbacks so an instance holding a mask reference, an edit text and a
 * callback can bind a string variable.
 */
class ConsentRequestBuilder : Flow<Any?>, VariableCallbacks<String> {

    /**
     * Depending on use: the first flow, a ConstraintsListener, a BindingContext, a Ref holding an
     * InputMask, the encoder map, the base URL, a CardStateCache, a Path, the reusable widget
     * list, the arc list or the Application.
     */
    @JvmField
    var firstValue: Any? = null
    /**
     * Depending on use: the second flow, the ConstraintController array, an item list, the
     * InputEditText, the value-encoder map, the query map, a TemporaryStateCache, a RectF, the
     * shared MeasureRequest, the database lock, the bottom list or an AdIdClient.
     */
    @JvmField
    var secondValue: Any? = null
    /**
     * Depending on use: the combine function, the constraint lock object, the action binder, the
     * masked-value callback, the fallback ObjectEncoder, the header map, the CompactMap of card
     * states, a RoundedCornersHelper, the WidgetContainer, the session map, the top list or an
     * ExtraParamsProvider.
     */
    @JvmField
    var thirdValue: Any? = null

    /**
     * Combines the flows in firstValue and secondValue with the three-argument function in
     * thirdValue and emits the results into collector. The combining block starts undispatched
     * inside a FlowScopeCoroutine, so it runs on the caller's thread until it first suspends, and
     * collect resumes only when that scope finishes.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Both casts throw if the slots hold anything other than flows, for example after the
        // count constructor.
        val flows: Array<Flow<*>> = arrayOf(firstValue as Flow<*>, secondValue as Flow<*>)
        val operation = thirdValue as Function3<*, *, *, *>
        val transformBlock = kotlinx.coroutines.flow.CombineTransform(operation, null, 1)
        val combineBlock = CombineBlock(flows, transformBlock, collector, null)
        // runs the combining block in a flow scope; the suspension marker is passed on as is
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val coroutine = FlowScopeCoroutine(continuation, continuation.context)
            val result = androidx.appcompat.app.a_2.startUndispatched(coroutine, coroutine, combineBlock)
            // Any result other than the suspension marker is replaced by Unit, dropping the
            // block's value.
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }

    companion object {
        @JvmStatic
        fun appendQueryParams(url: String, params: Map<String, String?>): String {
            val entryIterator = params.entries.iterator()

            // Callers must pass at least one entry, because next() on an empty map throws
            // NoSuchElementException.
            var entry = entryIterator.next()
            val sb = StringBuilder()
            sb.append(entry.key)
            sb.append("=")

            // Each pass writes the current entry's value, then stops, or writes "&" and the next
            // key.
            while (true) {
                val value = entry.value
                sb.append(if (value == null) "" else URLEncoder.encode(value, "UTF-8"))

                if (!entryIterator.hasNext()) {
                    break
                }
                entry = entryIterator.next()

                sb.append("&")
                sb.append(entry.key)
                sb.append("=")
            }
            val queryPart = sb.toString()

            if (queryPart.isEmpty()) return url

            // With no "?" yet, the query starts one. Otherwise a separating "&" is prefixed unless
            // the URL already ends with "&", so "p?x=1&" does not get a doubled separator.
            return if (!url.contains("?")) {
                StringConcat.concat(url, "?", queryPart)
            } else {
                StringFormatter.join(url, if (!url.endsWith("&")) "&$queryPart" else queryPart)
            }
        }
    }

    /**
     * Builds seven controllers in a fixed array order, and four of them share networkTracker. A
     * fresh Object in thirdValue serves as the monitor for isNotConstrained, notifyUpdated,
     * replaceConstraints and clearPending.
     */
    constructor(trackers: Trackers, listener: ConstraintsListener?) {
        val controllers = arrayOf<ConstraintController>(
            TrackerConstraintController(trackers.chargingTracker as ConstraintTracker, 0),
            TrackerConstraintController(trackers.batteryTracker as BroadcastConstraintTracker, 1),
            TrackerConstraintController(trackers.storageTracker as ConstraintTracker, 4),
            TrackerConstraintController(trackers.networkTracker as ConstraintTracker, 2),
            TrackerConstraintController(trackers.networkTracker as ConstraintTracker, 3),
            NetworkConstraintController(trackers.networkTracker as ConstraintTracker),
            NetworkStateConstraintController(trackers.networkTracker as ConstraintTracker)
        )
        // May be null; notifyUpdated then does nothing.
        firstValue = listener
        secondValue = controllers
        thirdValue = Any()
    }

    /**
     * Stores the binding context first, the items second and the binder third.
     */
    constructor(actionBinder: androidx.appcompat.widget.DivActionBinder, context: BindingContext, items: List<*>) {
        thirdValue = actionBinder
        firstValue = context
        secondValue = items
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        firstValue = first
        secondValue = second
        thirdValue = third
    }

    /**
     * 12 leaves all three slots null. 13 stores immutable empty lists, which throw
     * UnsupportedOperationException on add. Any other count stores three mutable ArrayLists, which
     * insertSorted and collectConstrained need.
     */
    constructor(count: Int) {
        when (count) {
            12 -> {
                // leaves all values null
            }
            13 -> {
                firstValue = Collections.emptyList<Any?>()
                secondValue = Collections.emptyList<Any?>()
            }
            else -> {
                firstValue = ArrayList<Any?>()
                secondValue = ArrayList<Any?>()
                thirdValue = ArrayList<Any?>()
            }
        }
    }

    /**
     * All slots stay null, so every method that casts a slot without a null check fails until they
     * are assigned.
     */
    constructor()

    /**
     * Returns false as soon as one controller blocks the work spec and true when none does. The
     * lock comes from thirdValue!!, which throws NullPointerException if no lock object was set.
     */
    fun isNotConstrained(workSpecId: String): Boolean {
        synchronized(thirdValue!!) {
            val controllers = secondValue as Array<ConstraintController>
            var constrainedBy: ConstraintController? = null

            for (controller in controllers) {
                val value = controller.currentValue
                // A controller blocks the spec only if it has a current value, that value counts
                // as constrained, and its matching IDs include the spec. A null current value
                // never blocks.
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    constrainedBy = controller
                    break
                }
            }

            if (constrainedBy != null) {
                // Names only the first blocking controller in array order.
                Logger.get().debug(ConstraintsLog.TAG, "Work " + workSpecId + " constrained by " + constrainedBy.javaClass.getSimpleName())
            }

            return constrainedBy == null
        }
    }

    /**
     * With no mask, the raw text, possibly null, goes straight to the edit text. With a mask, null
     * becomes "", the mask parses it, and the masked text goes both to the callback in thirdValue
     * and to the edit text.
     */
    override fun onValueChanged(newValue: String?) {
        var text = newValue
        val mask = (firstValue as kotlin.jvm.internal.Ref.ObjectRef<*>).element as InputMask?

        if (mask != null) {
            if (text == null) {
                text = ""
            }
            mask.applyRawValue(text)
            val result = mask.currentValue()
            (thirdValue as (String) -> Unit).invoke(result)
            // Read again after the callback, so the edit text shows whatever the mask holds once
            // the callback has run.
            text = mask.currentValue()
        }

        (secondValue as InputEditText).setText(text)
    }

    /**
     * Finds the encoder for the exact runtime class of value, so a subclass without its own entry
     * is not matched and raises EncodingException. A null value writes nothing. The value-encoder
     * map and the fallback ObjectEncoder are only handed to the context.
     */
    fun encodeTo(value: Any?, outputStream: ByteArrayOutputStream) {
        val encoders = firstValue as Map<Class<*>, ObjectEncoder>
        val context = ProtobufWriterContext(outputStream, encoders, secondValue as Map<Class<*>, *>, thirdValue as ObjectEncoder)

        if (value == null) {
            return
        }

        val encoder: Encoder? = encoders.get(value.javaClass)
        if (encoder != null) {
            encoder.encode(value, context)
        } else {
            throw EncodingException("No encoder for " + value.javaClass.toString())
        }
    }

    /**
     * Sends a GET to the URL in firstValue, with the query from secondValue and headers from
     * thirdValue, and returns the status code and the UTF-8 body. With HttpsURLConnection,
     * getInputStream throws for status 400 and above, so such responses reach the caller as
     * exceptions rather than as an HttpResponse.
     */
    fun executeGet(): HttpResponse {
        var inputStream: InputStream? = null
        var httpsURLConnection: HttpsURLConnection? = null
        val responseCode: Int
        var body: String? = null

        try {
            val urlStr = appendQueryParams(firstValue as String, secondValue as Map<String, String?>)
            val message = "GET Request URL: " + urlStr

            // The full URL, query included, is logged only when verbose logging is enabled for
            // that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }

            val url = URL(urlStr)

            val connection = url.openConnection() as HttpsURLConnection
            httpsURLConnection = connection
            // Both timeouts are in milliseconds, so each stage can take up to 10 seconds before a
            // SocketTimeoutException is thrown.
            connection.setReadTimeout(10000)
            connection.setConnectTimeout(10000)
            connection.setRequestMethod("GET")

            val entries = thirdValue as HashMap<String, String>
            val iterator = entries.entries.iterator()

            while (iterator.hasNext()) {
                val entry = iterator.next()
                connection.addRequestProperty(entry.key, entry.value)
            }

            connection.connect()

            responseCode = connection.responseCode
            inputStream = connection.inputStream

            if (inputStream != null) {
                val bufferedReader: Reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                // Reads in chunks of 8192 characters until read returns -1, so a body of any
                // length is collected.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val charsRead = bufferedReader.read(buffer)
                    if (charsRead == -1) {
                        break
                    }
                    builder.append(buffer, 0, charsRead)
                }
                body = builder.toString()
            }
        }
        catch (e: Throwable) {
            // Any failure, including a timeout or an error status, closes the stream and drops the
            // connection before the exception is rethrown.
            if (inputStream != null) {
                inputStream.close()
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect()
            }
            throw e
        }

        // On success the stream is closed before disconnecting.
        if (inputStream != null) {
            inputStream.close()
        }

        httpsURLConnection?.disconnect()

        return HttpResponse(responseCode, body)
    }

    /**
     * Returns the cached state for tag. Otherwise it reads the saved root state ID for tag.id from
     * the CardStateCache, parses it as a Long and caches the result. Example: rootStates
     * {"a"="42"} gives CardState(42). When nothing is saved, null is stored, and because
     * getOrDefault reads a stored null like a missing key, later calls repeat the lookup. A
     * non-numeric saved ID throws NumberFormatException.
     */
    fun getOrCreateState(tag: CardTag): CardState? {
        synchronized(thirdValue as CompactMap<CardTag, CardState?>) {
            val states = thirdValue as CompactMap<CardTag, CardState?>
            var state: CardState? = states.getOrDefault(tag, null)

            if (state == null) {
                val cache = firstValue as CardStateCache
                val rootState = (cache.rootStates as Map<*, *>).get(tag.id) as String?
                var created: CardState? = null
                if (rootState != null) {
                    created = CardState(rootState.toLong())
                }
                (thirdValue as CompactMap<CardTag, CardState?>).put(tag, created)
                state = created
            }

            return state
        }
    }

    /**
     * Rebuilds the path as a clockwise rounded rectangle covering the view's current width and
     * height from the origin. Resetting first keeps repeated calls from stacking shapes.
     * Path.addRoundRect requires radii to hold at least 8 values, an x and a y radius for each
     * corner.
     */
    fun applyRoundRect(radii: FloatArray) {
        val rect = secondValue as RectF
        val corners = thirdValue as RoundedCornersHelper

        rect.set(
            0.0f,
            0.0f,
            corners.view.width.toFloat(),
            corners.view.height.toFloat()
        )

        val path = firstValue as Path
        path.reset()

        path.addRoundRect(
            rect,
            radii.clone(),
            Path.Direction.CW
        )

        path.close()
    }

    /**
     * Registers a listener that ties the mask reference, the updater, the edit text and the
     * callback together. The edit text gets a single InputTextWatcher, created on the first call
     * only, and each call appends one more listener, so repeated calls on the same edit text add
     * duplicates.
     */
    override fun addChangeListener(updater: ValueUpdater) {
        val editText = secondValue as InputEditText
        val listener = ValueChangeListener(
            firstValue as kotlin.jvm.internal.Ref.ObjectRef<*>,
            updater,
            editText,
            thirdValue as (String) -> Unit,
            9
        )

        if (editText.textWatcher == null) {
            val watcher = InputTextWatcher(editText, 5)
            editText.addTextChangedListener(watcher)
            editText.textWatcher = watcher
        }
        editText.valueListeners.add(listener)
    }

    /**
     * Loads the widget's behaviours and size into the shared MeasureRequest from secondValue, lets
     * measurer fill in the measured values and copies them back to the widget. Returns the
     * solver-pass flag the measurer left.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val behaviours = widget.dimensionBehaviours
        val horizontalBehaviour: DimensionBehaviour = behaviours[0]
        val request = secondValue as MeasureRequest

        request.horizontalBehaviour = horizontalBehaviour
        request.verticalBehaviour = behaviours[1]
        request.width = widget.getWidth()
        request.height = widget.getHeight()
        request.needsSolverPass = false
        request.measureStrategy = strategy

        val horizontalMatch = request.horizontalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = request.verticalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.matchConstraintDefaults

        // A MATCH_CONSTRAINT axis with a positive dimension ratio and a match default of 4 is
        // measured as FIXED. Each axis is checked on its own.
        if (horizontalRatio && matchDefaults[0] == 4) {
            request.horizontalBehaviour = DimensionBehaviour.FIXED
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            request.verticalBehaviour = DimensionBehaviour.FIXED
        }

        measurer.measure(widget, request)

        widget.setWidth(request.measuredWidth)
        widget.setHeight(request.measuredHeight)
        widget.hasBaseline = request.measuredHasBaseline
        widget.baselineDistance = request.measuredBaseline
        // Overrides the value just copied, so hasBaseline ends true only when the baseline
        // distance is above 0.
        widget.hasBaseline = widget.baselineDistance > 0
        // The request is reused across calls, so the strategy goes back to 0 after each
        // measurement.
        request.measureStrategy = 0

        return request.needsSolverPass
    }

    /**
     * Runs under the same lock as the other constraint methods, so the listener is never called
     * while replaceConstraints or clearPending is running.
     */
    fun notifyUpdated(workSpecs: List<*>) {
        synchronized(thirdValue!!) {
            val listener = firstValue as ConstraintsListener?

            if (listener != null) {
                listener.onConstraintsMet(workSpecs)
            }
        }
    }

    /**
     * Works in three passes over all controllers: first it detaches every callback, then it swaps
     * in the new work specs, then it attaches this object as the callback and pushes each
     * controller's current value. No controller holds a callback while its work specs are being
     * swapped.
     */
    fun replaceConstraints(workSpecs: Iterable<*>) {
        synchronized(thirdValue!!) {
            val controllers = secondValue as Array<ConstraintController>

            for (controller in controllers) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }

            for (controller in controllers) {
                controller.replace(workSpecs)
            }

            for (controller in controllers) {
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    /**
     * A controller with tracked specs has them cleared and is removed from its tracker's
     * listeners. Controllers with empty sets are left as they are, still registered.
     */
    fun clearPending() {
        synchronized(thirdValue!!) {
            val controllers = secondValue as Array<ConstraintController>

            for (controller in controllers) {
                val set = controller.matchingWorkSpecs

                if (!set.isEmpty()) {
                    set.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    /**
     * The stored minimums are zeroed while the new size is set, then put back, with negative
     * minimums stored as 0 (a minimum width of -5 comes back as 0, one of 120 as 120). The
     * container in thirdValue, which need not be the widget argument, then lays out with the given
     * pass.
     */
    fun setLayoutBounds(widget: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = widget.minWidth
        val minHeight = widget.minHeight

        widget.minWidth = 0
        widget.minHeight = 0

        widget.setWidth(width)
        widget.setHeight(height)

        if (minWidth < 0) {
            widget.minWidth = 0
        } else {
            widget.minWidth = minWidth
        }
        if (minHeight < 0) {
            widget.minHeight = 0
        } else {
            widget.minHeight = minHeight
        }

        val container = thirdValue as WidgetContainer
        container.pass = pass

        container.layout()
    }

    /**
     * Refills the reusable list from firstValue with the children that are MATCH_CONSTRAINT on
     * either axis; earlier contents are dropped. Marking the measure cache invalid after the scan
     * means later measuring does not reuse stale results.
     */
    fun collectConstrained(containerWidget: WidgetContainer) {
        val result = firstValue as ArrayList<Widget>
        result.clear()

        // iterate children
        for (index in 0 until containerWidget.children.size) {
            val widget = containerWidget.children.get(index) as Widget

            val horizontalBehaviour = widget.dimensionBehaviours[0]
            val verticalBehaviour = widget.dimensionBehaviours[1]

            if (horizontalBehaviour === DimensionBehaviour.MATCH_CONSTRAINT || verticalBehaviour === DimensionBehaviour.MATCH_CONSTRAINT) {
                result.add(widget)
            }
        }

        containerWidget.measureCache.invalidated = true
    }

    /**
     * INVALID tags are ignored. The new state keeps the previous state's child states. Example:
     * tag id "a", stateId 7 and isNested false store CardState(7), put ("a", "/", "7") in the
     * temporary cache and set rootStates["a"] = "7", which getOrCreateState can later parse back.
     */
    fun putState(tag: CardTag, stateId: Long, isNested: Boolean) {
        if (CardTag.INVALID == tag) {
            return
        }

        synchronized(thirdValue as CompactMap<CardTag, CardState?>) {
            val states = thirdValue as CompactMap<CardTag, CardState?>
            // getOrCreateState takes the same monitor again, which JVM monitors allow, so this
            // nested call does not deadlock.
            val previous: CardState? = this.getOrCreateState(tag)

            states.put(
                tag,
                if (previous == null) CardState(stateId) else CardState(stateId, previous.childStates as CompactMap<*, *>?)
            )

            val temporaryCache = this.secondValue as TemporaryStateCache
            temporaryCache.putState(tag.id, "/", stateId.toString())

            if (!isNested) {
                val cache = this.firstValue as CardStateCache
                (cache.rootStates as MutableMap<String, String>).put(tag.id, stateId.toString())
            }
        }
    }

    /**
     * Returns early unless the path yields both a state ID and a final state value. The value is
     * the second element of the last pair in states. The CompactMap is used only as the lock; no
     * CardState is created here. Non-nested states are also saved in the cache under the key
     * (cardId, stateId).
     */
    fun putDivState(cardId: String, divStatePath: StatePath, isNested: Boolean) {
        val stateId = divStatePath.lastStatePath() ?: return
        val states = divStatePath.states
        val stateValue = (if (states.isEmpty()) null else (states.last() as Pair<*, *>).second as String)
            ?: return
        synchronized(thirdValue as CompactMap<CardTag, CardState?>) {
            val temporaryCache = secondValue as TemporaryStateCache

            temporaryCache.putState(cardId, stateId, stateValue)

            if (!isNested) {
                val cache = this.firstValue

                val storedStates = (cache as CardStateCache).states as MutableMap<Pair<String, String>, String>
                storedStates[Pair(cardId, stateId)] = stateValue
            }
        }
    }

    /**
     * Gives every session opened on the same database object one shared DatabaseState, created on
     * first request under the lock in secondValue. The session itself is built outside the lock.
     */
    fun getSessionForDatabase(sqLiteDatabase: SQLiteDatabase): DatabaseSession {
        val lock = secondValue

        val databaseState: DatabaseState = synchronized(lock!!) {
            val sessions = thirdValue as HashMap<SQLiteDatabase, DatabaseState>
            var state = sessions.get(sqLiteDatabase)
            if (state == null) {
                state = DatabaseState()
                sessions.put(sqLiteDatabase, state)
            }
            state
        }

        return DatabaseSession(this, sqLiteDatabase, databaseState)
    }


    /**
     * Keeps three parallel lists ordered by top ascending, then bottom ascending. A new entry goes
     * after every entry with an equal or smaller key. Example: tops [1,3] and bottoms [5,2],
     * inserting top 3 and bottom 1, stop at index 1, giving tops [1,3,3] and bottoms [5,1,2]. The
     * lists must stay the same length.
     */
    fun insertSorted(arc: String, top: Double, bottom: Double) {
        val arcs = firstValue as ArrayList<String>
        val bottoms = secondValue as ArrayList<Double>
        val tops = thirdValue as ArrayList<Double>

        var index = 0
        while (index < arcs.size && !(
                    top < tops[index]
                        || top == tops[index]
                        && bottom < bottoms[index]
                    )
        ) {
            index++
        }

        arcs.add(index, arc)
        tops.add(index, top)
        bottoms.add(index, bottom)
    }

    /**
     * Fills a consent request with the manifest application ID, advertising ID, debug flags,
     * stored parameters, the under-age flag, locale, device, screen and app details, and the SDK
     * version. Throws ConsentRequestException when the application ID is missing.
     */
    @Throws(ConsentRequestException::class)
    fun buildConsentParams(activity: Activity?, properties: RequestParameters): ConsentRequest {
        val context: Application = firstValue as Application
        val debugSettings: DebugSettings = properties.debugSettings ?: InfoBuilder(context).build()
        val request = com.google.android.gms.internal.ads.ConsentRequest()
        request.storedInfos = Collections.emptyMap<String?, String?>()
        request.debugParams = Collections.emptyList<DebugFlag>()
        var applicationId: String? = null

        // Since isEmpty(null) is true, the manifest lookup runs on every call.
        if (TextUtils.isEmpty(null)) {
            var metaData: BaseBundle? = null
            try {
                // If the package is not found, metaData stays null, which leads to the exception
                // below.
                metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
            } catch (e: PackageManager.NameNotFoundException) {
                // metaData stays null
            }

            applicationId = (if (metaData != null) metaData.getString("com.google.android.gms.ads.APPLICATION_ID") else null)

            if (TextUtils.isEmpty(applicationId)) {
                throw ConsentRequestException(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">")
            }
        }
        request.appId = applicationId
        val client = this.secondValue as AdIdClient
        var adInfo: AdIdInfo?
        try {
            // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not be called on the main
            // thread. The three caught failures leave adId and limitAdTracking unset; any other
            // exception propagates.
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(client.context)
            adInfo = AdIdInfo(advertisingIdInfo.id, advertisingIdInfo.isLimitAdTrackingEnabled)
        } catch (e: IOException) {
            Log.d("UserMessagingPlatform", "Failed to get ad id.", e)
            adInfo = null
        } catch (e: ServicesNotAvailableException) {
            Log.d("UserMessagingPlatform", "Failed to get ad id.", e)
            adInfo = null
        } catch (e: ServicesRepairableException) {
            Log.d("UserMessagingPlatform", "Failed to get ad id.", e)
            adInfo = null
        }

        if (adInfo != null) {
            request.limitAdTracking = adInfo.limitAdTrackingEnabled
            request.adId = adInfo.id
        }
        val debugFlags: List<DebugFlag>
        // When debugging is on, geography 1 adds the EEA override and 2 adds the non-EEA override,
        // while any other value adds neither. The previewing flag is always appended. Example:
        // geography 2 gives [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES].
        if (!debugSettings.debugEnabled) {
            debugFlags = Collections.emptyList()
        } else {
            val flags: MutableList<DebugFlag> = ArrayList<DebugFlag>()
            val debugGeography: Int = debugSettings.geography
            if (debugGeography == 1) {
                flags.add(DebugFlag.GEO_OVERRIDE_EEA)
            } else if (debugGeography == 2) {
                flags.add(DebugFlag.GEO_OVERRIDE_NON_EEA)
            }
            flags.add(DebugFlag.PREVIEWING_DEBUG_MESSAGES)
            debugFlags = flags
        }
        request.debugParams = debugFlags
        // Replaces the empty map set at the start with the parameters from the provider in
        // thirdValue.
        request.storedInfos = (this.thirdValue as ExtraParamsProvider).params()
        request.underAgeOfConsent = properties.underAgeTag

        val sdkInt = android.os.Build.VERSION.SDK_INT
        // Java's toLanguageTag gives a BCP 47 tag such as "en-US".
        val languageTag = java.util.Locale.getDefault().toLanguageTag()
        request.languageCode = languageTag
        val deviceInfo = InfoBuilder(8, 0.toByte())

        deviceInfo.osType = 1
        deviceInfo.apiLevel = sdkInt
        deviceInfo.model = android.os.Build.MODEL
        // The later write leaves osType at 2.
        deviceInfo.osType = 2

        request.deviceInfo = deviceInfo
        val configuration = context.getResources().getConfiguration()
        val screenInfo = SharedStateHolder()
        screenInfo.provider = Collections.emptyList<Any?>()

        // Screen size is taken in dp from the current configuration, with the display density
        // stored beside it.
        screenInfo.state = configuration.screenWidthDp
        screenInfo.store = configuration.screenHeightDp
        val density = context.getResources().getDisplayMetrics().density.toDouble()

        screenInfo.helper = density
        val cutoutRects: List<CutoutRect>
        // Cutouts are reported only on API 28 and later, and only when the activity's decor view
        // has root insets with a cutout. A null activity, or a window not yet attached, gives an
        // empty list.
        if (sdkInt >= Build.VERSION_CODES.P) {
            var window: Window? = null
            var rootView: View? = null
            if (activity != null) {
                window = activity.getWindow()
            }
            if (window != null) {
                rootView = window.decorView
            }
            var windowInsets: WindowInsets? = null

            if (rootView != null) {
                windowInsets = rootView.rootWindowInsets
            }

            var displayCutout: DisplayCutout? = null
            if (windowInsets != null) {
                displayCutout = windowInsets.displayCutout
            }
            if (displayCutout != null) {
                val rects = ArrayList<CutoutRect>()
                // Each non-null bounding rectangle is copied edge by edge in pixels.
                for (rect in displayCutout.boundingRects) {
                    if (rect != null) {
                        val cutoutRect = CutoutRect()
                        cutoutRect.left = rect.left
                        cutoutRect.right = rect.right
                        cutoutRect.top = rect.top
                        cutoutRect.bottom = rect.bottom
                        rects.add(cutoutRect)
                    }
                }
                cutoutRects = rects
            } else {
                cutoutRects = Collections.emptyList()
            }
        } else {
            cutoutRects = Collections.emptyList()
        }
        screenInfo.provider = cutoutRects
        request.screenInfo = screenInfo
        // If the package info lookup fails, versionCode is left unset.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // packageInfo stays null
        }
        val appInfo = AppInfo()
        appInfo.packageName = context.getPackageName()

        val applicationLabel = context.getPackageManager().getApplicationLabel(context
            .getApplicationInfo())
        appInfo.label = (if (applicationLabel != null) applicationLabel.toString() else null)
        if (packageInfo != null) {
            // API 28 and later use the long version code; earlier releases widen the int one.
            // Version code 42 becomes "42".
            appInfo.versionCode = java.lang.Long.toString(
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            )
        }
        request.appInfo = appInfo
        // The SDK version string sent with every request is fixed.
        val versionInfo = SdkVersionInfo(0)
        versionInfo.version = "2.0.0"
        request.sdkInfo = versionInfo
        return request
    }

}
