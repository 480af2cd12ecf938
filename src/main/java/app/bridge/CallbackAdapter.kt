/*
 * Implements many unrelated callback, provider and converter interfaces in one class, where each
 * override casts the shared delegate field to the type its caller expects and forwards the work to
 * it. The constructors decide what delegate holds: a value passed in, a measurement service, or an
 * object chosen by a variant code. The casts are unchecked, so an instance serves only the
 * callbacks that match what it was built with, and calling any other override throws
 * ClassCastException. The longest path is the upload response handler. It either deletes
 * acknowledged queue rows in one database transaction or marks the batch failed and reschedules.
 */
package app.bridge

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Rect
import android.location.Location
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import app.adservices.AdsServices
import app.ads.AdViewController
import app.analytics.AnalyticsEventListener
import app.api.ApiClientBase
import app.base.Component
import app.collection.KeyValueMap
import app.common.Checks
import app.consent.AppContext
import app.consent.ValueProvider
import app.defaults.TemplateLookupDefaults
import app.encoding.JsonEncoderConfig
import app.encoding.JsonValueWriter
import app.expression.ExpressionResolver
import app.features.FeatureSupport
import app.flow.ContextCheckingCollector
import app.location.LocationApiClient
import app.location.LocationFeatures
import app.locationclient.LocationClient
import app.locationclient.LocationService
import app.locationclient.ParcelReader
import app.logging.LogChannel
import app.measurement.ErrorEventSink
import app.measurement.EventLogger
import app.measurement.LogForwarder
import app.measurement.MeasurementRuntime
import app.measurement.MeasurementService
import app.measurement.UploadCallback
import app.model.DividerOrientation
import app.model.DividerStyle
import app.nativeads.NativeAdItem
import app.nativeads.NativeAdListener
import app.network.ApiCall
import app.network.ApiCallback
import app.network.ApiResponse
import app.network.BodyConverter
import app.network.HttpStatusException
import app.network.ResponseFuture
import app.provider.TemplateLookup
import app.signals.SignalGenerator
import app.source.TemplateSource
import app.telemetry.EventReporter
import app.template.JsonTemplate
import app.transport.ResponseContent
import app.view.SeparatorView
import com.applovin.impl.sdk.utils.Futures
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.BinderProxy
import com.google.android.gms.internal.ads.Db
import com.google.android.gms.internal.ads.FutureCallback
import com.google.android.gms.internal.ads.TaskSourceHolder
import com.google.android.gms.internal.ads.hd
import com.google.android.gms.internal.measurement.EventListenerWrapper
import com.google.android.gms.internal.measurement.MeasurementClient
import com.google.android.gms.internal.measurement.RegisterListenerTask
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.Optional
import java.util.WeakHashMap
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * The only state is delegate, so any thread-safety comes from whatever object delegate refers to.
 */
class CallbackAdapter : Continuation<Any?, Any?>, TemplateLookup, ValueProvider<Any?>, Flow<Any?>, TemplateSource,
    RemoteCall<Any?, Any?>, hd, ErrorEventSink, UploadCallback, ApiCallback<Any?>,
    BodyConverter<ResponseContent, Any?>, FutureCallback<Any?>, NativeAdListener {
    /**
     * Every override reads this through a cast, and it is a public var, so reassigning it changes
     * which interfaces the instance can actually serve.
     */
    var delegate: Any? = null
    constructor()
    constructor(variant: Int) {
        // the variant code picks the initial delegate
        delegate =
            when (variant) {
                // Variant 5 leaves delegate null, so any later method that casts it to a non-null
                // type fails; codes not listed fall through to an empty WeakHashMap.
                5 -> null
                8 -> KeyValueMap<Any?, Any?>(0, 0)
                17 -> Rect()
                else -> WeakHashMap<Any?, Any?>()
            }
    }

    constructor(delegate: Any?) { this.delegate = delegate }
    /**
     * The name argument is ignored and only the service is kept.
     */
    constructor(service: MeasurementService, name: String?) { delegate = service }
    /**
     * Accepts only a null or empty origin; any non-empty origin throws, and an accepted event is
     * logged under origin "auto" as "_err" with both flags true and the current wall-clock time.
     */
    override fun logErrorEvent(bundle: Bundle?, origin: String?) {
        val isEmpty = TextUtils.isEmpty(origin)
        // The cast runs before the origin check, so a mismatched delegate fails with
        // ClassCastException even when the origin would also have thrown.
        val eventLogger: EventLogger = delegate as EventLogger
        if (!isEmpty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }
    /**
     * The flag is ignored, and nothing is called when adListener is null.
     */
    override fun b(flag: Boolean) {
        (delegate as AdViewController).adListener?.z()
    }
    override fun createAppContext(): Any? {
        // Unwraps one level: the delegate's own createAppContext must return an Application, which
        // is then wrapped in AppContext.
        val application = (delegate as ValueProvider<*>).createAppContext() as Application
        return AppContext(application)
    }
    override fun completeExceptionally(call: ApiCall<Any?>, error: Throwable) {
        // The call argument is ignored; only the error reaches the delegate future.
        Futures.fail(delegate as CompletableFuture<*>, error)
    }
    override fun onResult(result: Any?) {
        Db.b("Initialized webview successfully for SDKCore.")
    }
    /**
     * Must run on the worker thread and consumes pendingUploadIds from the upload that was
     * started; the outer finally clears uploadInProgress and calls finishUpload whether the upload
     * succeeded, failed or threw.
     */
    override fun onUploadResponse(name: String?, status: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        val service: MeasurementService = delegate as MeasurementService
        service.scheduler().checkOnWorkerThread()
        service.checkState()
        try {
            // A null response counts as an empty body, so the verbose log reports size 0.
            val body: ByteArray = response ?: ByteArray(0)
            val uploadIds = service.pendingUploadIds
            Checks.checkNotNull(uploadIds)
            // Cleared before branching, so a second response for the same batch finds null and
            // fails checkNotNull.
            service.pendingUploadIds = null
            // 200 and 204 without an error count as a successful upload
            if ((status == 200 || status == 204) && error == null) {
                try {
                    // Records the success time and resets the failure time to 0 before
                    // rescheduling.
                    service.settings.lastSuccessTime.set(System.currentTimeMillis())
                    service.settings.lastFailureTime.set(0L)
                    service.scheduleUpload()
                    service.log().verbose.log(status, "Successful upload. Got network response. code, size", body.size)
                    val database = service.database
                    MeasurementService.requireInitialized(database)
                    // All deletes share one transaction, which is marked successful only if the
                    // loop finishes without rethrowing; the finally block ends it on every path.
                    database.beginTransaction()
                    try {
                        for (id in uploadIds as ArrayList<Long>) {
                            try {
                                val deletingDatabase = service.database
                                MeasurementService.requireInitialized(deletingDatabase)
                                deletingDatabase.checkOnWorkerThread()
                                deletingDatabase.checkInitialized()
                                val db: SQLiteDatabase = deletingDatabase.writableDatabase()
                                val whereArgs = arrayOf(id.toString())
                                try {
                                    // Each id must remove exactly one row, so an id with no
                                    // matching row also counts as a failure.
                                    if (db.delete("queue", "rowid=?", whereArgs) != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (deleteError: SQLiteException) {
                                    val log = (deletingDatabase.runtime as MeasurementRuntime).log
                                    MeasurementRuntime.requireInitialized(log)
                                    log.error.log(deleteError, "Failed to delete a bundle in a queue table")
                                    // Rethrown so the per-id catch below can decide whether this
                                    // id is tolerated.
                                    throw deleteError
                                }
                            } catch (idError: SQLiteException) {
                                // ids marked as skipped may fail to delete without aborting the batch
                                val skippedIds = service.skippedUploadIds
                                // Example: if id 7 fails and skippedUploadIds contains 7, the loop
                                // continues; if the set is null or lacks 7, the exception escapes,
                                // the transaction is never marked successful, and the outer catch
                                // disables uploads.
                                if (skippedIds == null || !skippedIds.contains(id)) {
                                    throw idError
                                }
                            }
                        }
                        val committingDatabase = service.database
                        MeasurementService.requireInitialized(committingDatabase)
                        committingDatabase.setTransactionSuccessful()
                    } finally {
                        val endingDatabase = service.database
                        MeasurementService.requireInitialized(endingDatabase)
                        endingDatabase.endTransaction()
                    }
                    // Skipped ids apply only to this batch, so they are cleared once the
                    // transaction ends.
                    service.skippedUploadIds = null
                    val network = service.network
                    MeasurementService.requireInitialized(network)
                    // Uploads the next batch at once while connected and more data is pending;
                    // otherwise it sets uploadScheduleTime to -1 before calling scheduleUpload.
                    if (network.isConnected() && service.hasPendingUploads()) {
                        service.uploadData()
                    } else {
                        service.uploadScheduleTime = -1L
                        service.scheduleUpload()
                    }
                    // A clean pass clears any earlier upload-disable timestamp.
                    service.uploadDisabledTime = 0L
                    return
                } catch (databaseError: SQLiteException) {
                    service.log().error.log(databaseError, "Database error while trying to delete uploaded bundles")
                    // Stores the monotonic elapsedRealtime, not wall-clock time, as the moment
                    // uploads were disabled.
                    service.uploadDisabledTime = SystemClock.elapsedRealtime()
                    service.log().verbose.log(service.uploadDisabledTime, "Disable upload, time")
                    return
                }
            }
            // Reached for any status other than 200 or 204, or when an IOException was passed,
            // even with a 200 status.
            service.log().verbose.log(status, "Network upload failed. Will retry later. code, error", error)
            service.settings.lastFailureTime.set(System.currentTimeMillis())
            // Only 503 and 429 also record a backoff timestamp; other failures record only the
            // failure time.
            if (status == 503 || status == 429) {
                service.settings.backoffTime.set(System.currentTimeMillis())
            }
            val failedDatabase = service.database
            MeasurementService.requireInitialized(failedDatabase)
            // The batch ids are handed back as failed instead of being deleted.
            failedDatabase.markUploadsFailed(uploadIds)
            service.scheduleUpload()
        } finally {
            service.uploadInProgress = false
            service.finishUpload()
        }
    }

    /**
     * Returns null for a missing name, and the cast fails if the stored value is not a
     * JsonTemplate.
     */
    override fun get(name: String): JsonTemplate? { return (delegate as KeyValueMap<Any?, Any?>).getOrDefault(name, null) as JsonTemplate? }
    override fun lookupOptional(value: ResponseContent): Any? {
        // Wraps the delegate's result, so a null from it becomes an empty Optional instead of
        // null.
        return Optional.ofNullable((delegate as BodyConverter<ResponseContent, *>).lookupOptional(value))
    }
    /**
     * The delegate must be a suspend lambda with a FlowCollector receiver and is given a wrapper
     * carrying the collecting coroutine's context; releaseIntercepted runs even if the block
     * throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
    /**
     * Reports the error three ways: to the crash reporter under a fixed tag, as an "sgf" event
     * with the error message as the reason (which may be null), and through Db.e.
     */
    override fun onFailure(error: Throwable) {
        AdsServices.instance.crashReporter.reportException("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)
        val generator: SignalGenerator = delegate as SignalGenerator
        EventReporter.report(generator.reporter, generator.requestInfo, "sgf", Pair("sgf_reason", error.message))
        Db.e("Failed to initialize webview for loading SDKCore. ", error)
    }
    override fun onResultComplete(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        // An unsuccessful HTTP response fails the future with an HttpStatusException built from
        // the whole response; a successful one completes it with the body, which may be null.
        if (response.raw.isSuccessful()) {
            val completableFuture = delegate as CompletableFuture<*>
            val body: Any? = response.body
            Futures.complete(completableFuture as ResponseFuture<*>, body)
        } else {
            val completableFuture = delegate as CompletableFuture<*>
            val exception = HttpStatusException(response)
            Futures.failResponse(completableFuture as ResponseFuture<*>, exception)
        }
    }

    override fun parseJsonListener(name: String, json: JSONObject): JsonTemplate? {
        // Parsing is handed to the shared defaults, with this adapter passed in as the lookup.
        return TemplateLookupDefaults.parseTemplate(this, name, json)
    }
    /**
     * Fetches a location over the binder from the holder's adapter, whose delegate must be a
     * LocationClient, and sets the parsed Location on the task source, possibly null.
     */
    override fun accept(target: Any, result: Any) {
        val client = target as LocationClient
        val source = result as TaskCompletionSource<Location?>
        val api: ApiClientBase = delegate as LocationApiClient
        val features = client.availableFeatures()
        // This result picks the binder call: transaction 80 sends the API's context tag after the
        // interface token, while transaction 7 sends only the token.
        val containsAllFeatures = FeatureSupport.contains(LocationFeatures.requiredFeature, features)
        val holder = client.clientHolder
        val location: Location?
        if (containsAllFeatures) {
            val adapter = holder.adapter as CallbackAdapter
            (adapter.delegate as LocationClient).checkConnected()
            val service: BinderProxy = adapter.getClient()
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.descriptor)
            parcel.writeString(api.contextTag)
            val reply = service.transact(parcel, 80)
            location = ParcelReader.readTyped(reply, Location.CREATOR) as Location?
            reply.recycle()
        } else {
            val adapter = holder.adapter as CallbackAdapter
            (adapter.delegate as LocationClient).checkConnected()
            val service: BinderProxy = adapter.getClient()
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.descriptor)
            val reply = service.transact(parcel, 7)
            location = ParcelReader.readTyped(reply, Location.CREATOR) as Location?
            reply.recycle()
        }
        source.setResult(location)
    }
    override fun onNativeAdLoaded(ad: NativeAdItem) {
        // Resumes only an active continuation, so an ad that loads after cancellation or after an
        // earlier resume does not resume it again.
        val continuation = delegate as kotlinx.coroutines.OneShotContinuation<Any?>
        if (continuation.isActive()) {
            continuation.resumeWith(Result.success(com.zipoapps.premiumhelper.util.C_2(ad)))
        }
    }
    /**
     * Copies the task's outcome onto the holder's source, a result on success and the exception
     * otherwise, and always returns null, so callers read the outcome from the source and not from
     * this return value.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val taskHolder: TaskSourceHolder = delegate as TaskSourceHolder
        if (successful) {
            (taskHolder.source as TaskCompletionSource<Any?>).setResult(task.result)
        } else {
            (taskHolder.source as TaskCompletionSource<Any?>).setException(task.exception!!)
        }
        return null
    }

    fun toJsonString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config: JsonEncoderConfig = delegate as JsonEncoderConfig
            val valueWriter = JsonValueWriter(stringWriter, config.objectEncoders, config.valueEncoders, config.defaultEncoder, config.ignoreNullValues)
            // The value is written through the delegate's encoders, and close runs before the
            // underlying jsonWriter is flushed.
            valueWriter.add(value)
            valueWriter.close()
            valueWriter.jsonWriter.flush()
        } catch (ignored: IOException) {
            // the text written so far is returned
        }
        return stringWriter.toString()
    }

    /**
     * Returns null when the file is missing or when reading or parsing throws any exception;
     * closing the stream in finally covers both paths, including the case where it was never
     * opened.
     */
    fun readCachedSettings(): JSONObject? {
        var json: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file: File = delegate as File
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                json = JSONObject(StreamUtils.readFully(fileInputStream))
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
        return json
    }

    /**
     * Registration is deduplicated by equals against the first element of each stored pair,
     * scanned under the list's own lock; a new listener gets a wrapper and is registered directly
     * when a service exists, otherwise queued.
     */
    fun addEventListener(eventListener: AnalyticsEventListener) {
        val measurementClient: MeasurementClient = delegate as MeasurementClient
        val listener = synchronized(measurementClient.eventListeners) {
            for (i in 0 until measurementClient.eventListeners.size) {
                if (eventListener == (measurementClient.eventListeners.get(i) as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    // This non-local return leaves the synchronized block and addEventListener
                    // itself, so nothing is registered or queued for a duplicate.
                    return
                }
            }
            val created = EventListenerWrapper(eventListener)
            measurementClient.eventListeners.add(Pair(eventListener, created))
            // The new wrapper becomes the block's value and is used after the lock is released.
            created
        }
        if (measurementClient.service != null) {
            try {
                measurementClient.service.registerOnMeasurementEventListener(listener)
                // A successful direct registration skips the queued retry.
                return
            } catch (e: RemoteException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when there is no service or when the direct attempt threw one of the caught
        // exceptions.
        measurementClient.enqueue(RegisterListenerTask(measurementClient, listener, 2))
    }
    fun getClient(): LocationService {
        // accept calls this on the holder's adapter, so that adapter's delegate must be a
        // LocationClient.
        return (delegate as LocationClient).service() as LocationService
    }
    /**
     * Maps the level through level - 1: level 1 is debug, 2 is error, 4 is verbose, 5 is warn, and
     * anything else, including 3, is info; for error and warn, notMonitored takes priority, then a
     * false plain picks the monitored channel. Example: level 5 with notMonitored false and plain
     * false gives warnMonitored.
     */
    fun logWithLevel(level: Int, message: String?, list: List<*>, notMonitored: Boolean, plain: Boolean) {
        val forwarder: Component = delegate as LogForwarder
        val log = (forwarder.runtime as MeasurementRuntime).log
        MeasurementRuntime.requireInitialized(log)
        val channel: LogChannel =
            when (level - 1) {
                0 -> log.debug
                1 ->
                    if (notMonitored) {
                        log.errorNotMonitored
                    } else if (!plain) {
                        log.errorMonitored
                    } else {
                        log.error
                    }
                3 -> log.verbose
                4 ->
                    if (notMonitored) {
                        log.warnNotMonitored
                    } else if (!plain) {
                        log.warnMonitored
                    } else {
                        log.warn
                    }
                else -> log.info
            }
        // Up to three list entries are passed, the first placed before the message; an empty list
        // or one with more than three entries logs only the message and drops every argument.
        when (list.size) {
            1 -> channel.log(list[0], message)
            2 -> channel.log(list[0], message, list[1])
            3 -> channel.log(list[0], message, list[1], list[2])
            else -> channel.log(message)
        }
    }
    companion object {
        @JvmStatic
        fun applyDividerStyle(view: SeparatorView, style: DividerStyle?, resolver: ExpressionResolver) {
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
            } else {
                view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
                view.setHorizontal(style.orientation.evaluate(resolver) == DividerOrientation.HORIZONTAL)
            }
        }
    }
}
