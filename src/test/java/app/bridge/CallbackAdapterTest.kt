/*
 * Drives CallbackAdapter, which is built around one object and acts on it: an event logger, an
 * upload service, a log forwarder, a measurement client, response futures, converters, a template
 * map, flow blocks, a location client, task sources, continuations, ad controllers, JSON encoder
 * settings and a settings file. Most tests build that object, call one adapter method and inspect
 * the object's state afterwards. The upload helper prepares a queued batch and checks the
 * bookkeeping that every response case shares. Robolectric provides the application, SQLite and
 * Binder parcels, and the static applyDividerStyle is tested on a plain view.
 */
package app.bridge

import android.app.Application
import android.content.ContentValues
import android.database.DatabaseUtils
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import app.adservices.AdsServices
import app.ads.*
import app.analytics.AnalyticsEventListener
import app.collection.KeyValueMap
import app.consent.*
import app.encoding.*
import app.expression.*
import app.location.*
import app.locationclient.LocationClient
import app.measurement.*
import app.model.*
import app.nativeads.NativeAdItem
import app.network.*
import app.signals.SignalGenerator
import app.telemetry.EventReporter
import app.template.JsonTemplate
import app.transport.ResponseContent
import app.view.SeparatorView
import com.google.android.gms.common.Feature
import com.google.android.gms.internal.ads.TaskSourceHolder
import com.google.android.gms.internal.measurement.*
import com.google.android.gms.tasks.*
import java.io.File
import java.io.IOException
import java.util.Optional
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.json.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A placeholder call passed to the result callbacks; the tests inspect only the futures those
     * callbacks complete.
     */
    private val call = object : ApiCall<Any?> {}

    @Test
    fun errorEvent() {
        val logged = mutableListOf<String>()
        // The logger records only origin and event name and ignores its other four parameters.
        val adapter = CallbackAdapter(EventLogger { origin, name, _, _, _, _ -> logged += "$origin $name" })
        // A null origin logs the error event _err under the origin auto.
        adapter.logErrorEvent(Bundle(), null)
        // The origin app is rejected with IllegalStateException before anything is logged, so the
        // log keeps its single entry.
        assertThrows(IllegalStateException::class.java) { adapter.logErrorEvent(Bundle(), "app") }
        assertEquals(listOf("auto _err"), logged)
    }

    /**
     * Inserts rows single-byte rows into the queue table and marks ids as the pending batch and
     * skipped as its skipped ids. It sets an upload in progress with a schedule time of 5, then
     * feeds one response for origin app with the given status and error.
     */
    private fun upload(rows: Int, status: Int, vararg ids: Long, skipped: List<Long>? = null, error: IOException? = null): MeasurementService {
        val runtime = MeasurementRuntime()
        val service = MeasurementService(runtime, MeasurementDatabase(app, runtime), NetworkMonitor(app))
        repeat(rows) { service.database.writableDatabase().insert("queue", null, ContentValues().apply { put("data", byteArrayOf(1)) }) }
        service.apply { pendingUploadIds = ArrayList(ids.toList()); skippedUploadIds = skipped; uploadInProgress = true; uploadScheduleTime = 5 }
        CallbackAdapter(service, "upload").onUploadResponse("app", status, error, null, null)
        // Whatever the outcome, the response clears uploadInProgress and calls finish exactly
        // once.
        assertFalse(service.uploadInProgress)
        assertEquals(1, service.finishCount)
        return service
    }

    /**
     * Counts the rows still waiting in the queue table.
     */
    private fun queueSize(service: MeasurementService) = DatabaseUtils.queryNumEntries(service.database.writableDatabase(), "queue")

    @Test
    fun successfulUploadDeletesTheBatch() {
        // Status 204 counts as success: rows 1 and 2 are deleted out of three, leaving one, and
        // the last success time is stamped.
        val more = upload(3, 204, 1, 2)
        assertEquals(1L, queueSize(more))
        assertTrue(more.settings.lastSuccessTime.get() > 0)
        // With a row left over, uploadCount is 1; once the queue is emptied below, the schedule
        // time drops from 5 to -1 and scheduleCount reaches 2.
        assertEquals(1, more.uploadCount)
        val drained = upload(1, 200, 1)
        assertEquals(-1L, drained.uploadScheduleTime)
        assertEquals(2, drained.scheduleCount)
    }

    @Test
    fun missingRowRollsBackUnlessSkipped() {
        // The batch names row 7, which was never inserted, so the deletion is rolled back, row 1
        // stays queued and uploadDisabledTime is stamped.
        val strict = upload(1, 200, 1, 7)
        assertEquals(1L, queueSize(strict))
        assertTrue(strict.uploadDisabledTime > 0)
        // Listing 7 among the skipped ids excuses the missing row, so row 1 is deleted and the
        // queue ends empty.
        assertEquals(0L, queueSize(upload(1, 200, 1, 7, skipped = listOf(7L))))
    }

    @Test
    fun failedUploadBacksOffOn503Only() {
        // A 503 records the batch ids as failed in the database and sets a backoff time.
        val busy = upload(1, 503, 1)
        assertEquals(listOf(1L), busy.database.failedUploadIds)
        assertTrue(busy.settings.backoffTime.get() > 0)
        // A transport error, even with status 200, neither backs off nor deletes: the backoff
        // stays 0 and the row stays queued.
        val broken = upload(1, 200, 1, error = IOException("reset"))
        assertEquals(0L to 1L, broken.settings.backoffTime.get() to queueSize(broken))
    }

    @Test
    fun logLevelRouting() {
        val runtime = MeasurementRuntime()
        val adapter = CallbackAdapter(LogForwarder(runtime))
        // Level 2 goes to one of three error logs, chosen by the two flags: both true picks
        // errorNotMonitored, both false picks errorMonitored, and only the second true picks plain
        // error. The arguments follow the message as "e1: a".
        adapter.logWithLevel(2, "e1", listOf("a"), true, true)
        adapter.logWithLevel(2, "e2", listOf("a", "b"), false, false)
        adapter.logWithLevel(2, "e3", listOf("a", "b", "c"), false, true)
        // Level 5 with both flags false goes to warnMonitored, and its four arguments do not
        // appear in the logged text.
        adapter.logWithLevel(5, "w", listOf(1, 2, 3, 4), false, false)
        // Levels 1, 4 and 3 reach debug, verbose and info; with no arguments, only the message is
        // logged.
        adapter.logWithLevel(1, "d", emptyList<Any>(), false, false)
        adapter.logWithLevel(4, "v", emptyList<Any>(), false, false)
        adapter.logWithLevel(3, "i", emptyList<Any>(), false, false)
        val log = runtime.log
        // None of these calls reaches the plain warn log, so its last entry is null.
        assertEquals(listOf("e1: a", "e2: a, b", "e3: a, b, c", "w", "d", "v", "i", null),
            listOf(log.errorNotMonitored, log.errorMonitored, log.error, log.warnMonitored, log.debug, log.verbose, log.info, log.warn).map { it.last })
    }

    @Test
    fun eventListenerRegistration() {
        val client = MeasurementClient()
        val listener = AnalyticsEventListener { _, _ -> }
        // Adding the same listener twice stores it only once, and with no service connected the
        // registration is queued.
        CallbackAdapter(client).addEventListener(listener)
        CallbackAdapter(client).addEventListener(listener)
        assertEquals(1, client.eventListeners.size)
        assertEquals(1, client.queued.size)
        val registered = mutableListOf<Any>()
        // Once a service is present, a new listener is registered with it directly instead of
        // being queued.
        client.service = DynamiteService { registered += it }
        CallbackAdapter(client).addEventListener { _, _ -> }
        assertEquals(1, registered.size)
        // A service that throws RemoteException leaves the listener queued instead, which makes
        // two queued entries.
        client.service = DynamiteService { throw RemoteException() }
        CallbackAdapter(client).addEventListener { _, _ -> }
        assertEquals(2, client.queued.size)
    }

    @Test
    fun callResultsCompleteTheFuture() {
        // Each future is completed by an adapter wrapped around it; get rethrows failures wrapped
        // in ExecutionException, so the checks look at the cause.
        fun future(complete: CallbackAdapter.() -> Unit) = ResponseFuture<Any?>().also { CallbackAdapter(it).complete() }
        // A 200 response completes the future with its body.
        assertEquals("body", future { onResultComplete(call, ApiResponse(RawResponse(200, "OK"), "body")) }.get())
        // A 404 fails the future with HttpStatusException even though the call itself returned a
        // response.
        val notFound = future { onResultComplete(call, ApiResponse(RawResponse(404, "Not Found"), null)) }
        assertTrue(assertThrows(ExecutionException::class.java) { notFound.get() }.cause is HttpStatusException)
        val failed = future { completeExceptionally(call, IOException("down")) }
        assertTrue(assertThrows(ExecutionException::class.java) { failed.get() }.cause is IOException)
    }

    @Test
    fun optionalBody() {
        val body = object : ResponseContent {}
        // A converter result of null becomes Optional.empty, while a value such as 5 is wrapped
        // with Optional.of.
        assertEquals(Optional.empty<Any>(), CallbackAdapter(BodyConverter<ResponseContent, Any?> { null }).lookupOptional(body))
        assertEquals(Optional.of(5), CallbackAdapter(BodyConverter<ResponseContent, Any?> { 5 }).lookupOptional(body))
    }

    @Test
    fun inMemoryTemplates() {
        // The adapter's delegate is a key-value map of templates, so a template stored under card
        // is found by its key.
        val adapter = CallbackAdapter(8)
        val card = object : JsonTemplate {}
        @Suppress("UNCHECKED_CAST")
        (adapter.delegate as KeyValueMap<Any?, Any?>)["card"] = card
        assertSame(card, adapter.parseJsonListener("card", JSONObject()))
        // A missing key gives null from get but a JSONException from parseJsonListener.
        assertNull(adapter.get("text"))
        assertThrows(JSONException::class.java) { adapter.parseJsonListener("text", JSONObject()) }
    }

    @Test
    fun flowBuilder() {
        val block: suspend FlowCollector<Any?>.() -> Unit = { emit(1); emit(2) }
        // The values emitted by the block reach the collector in order.
        assertEquals(listOf(1, 2), runBlocking { CallbackAdapter(block).toList() })
        // Emitting from another dispatcher breaks the flow's context-preservation rule, which
        // kotlinx.coroutines reports as IllegalStateException.
        val elsewhere: suspend FlowCollector<Any?>.() -> Unit = { withContext(Dispatchers.Default) { emit(1) } }
        assertThrows(IllegalStateException::class.java) { runBlocking { CallbackAdapter(elsewhere).toList() } }
    }

    @Test
    fun lastLocation() {
        // A fake location service checks the interface token and writes a success header, then the
        // 1 that marks a non-null parcelable. It then writes a Location whose provider names the
        // request: the string read from the data for code 80, otherwise "code N".
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                reply!!.writeNoException()
                reply.writeInt(1)
                Location(if (code == 80) data.readString() else "code $code").writeToParcel(reply, 0)
                return true
            }
        }
        fun lastLocation(features: Array<Feature>?): String? {
            val client = LocationClient(binder, features)
            client.clientHolder.adapter = CallbackAdapter(client)
            val source = TaskCompletionSource<Location?>()
            // The request carries the API client's context tag, so a returned provider of tag
            // shows which call was made.
            CallbackAdapter(LocationApiClient().apply { contextTag = "tag" }).accept(client, source)
            return source.task.result?.provider
        }
        // When the service advertises the required feature, the call uses code 80 and sends the
        // tag; with no feature list it uses code 7 instead.
        assertEquals("tag", lastLocation(arrayOf(LocationFeatures.requiredFeature)))
        assertEquals("code 7", lastLocation(null))
    }

    @Test
    fun taskOutcomeForwarded() {
        val error = IllegalStateException("x")
        // A successful task's result and a failed task's exact exception are both passed on to the
        // holder's completion source.
        assertEquals("r", TaskSourceHolder().also { CallbackAdapter(it).then(Tasks.forResult<Any?>("r")) }.source.task.result)
        assertSame(error, TaskSourceHolder().also { CallbackAdapter(it).then(Tasks.forException(error)) }.source.task.exception)
    }

    @Test
    fun nativeAdResumesOnce() {
        val continuation = kotlinx.coroutines.OneShotContinuation<Any?>()
        val ad = object : NativeAdItem {}
        // The first native ad resumes the continuation with a success whose value holds the ad.
        CallbackAdapter(continuation).onNativeAdLoaded(ad)
        val first = continuation.result as Result<*>
        // A second ad finds the continuation already resumed and changes nothing.
        CallbackAdapter(continuation).onNativeAdLoaded(object : NativeAdItem {})
        assertEquals(first, continuation.result)
        assertSame(ad, (first.getOrThrow() as com.zipoapps.premiumhelper.util.C_2).b)
    }

    @Test
    fun adsCallbacks() {
        var clicked = false
        CallbackAdapter(AdViewController().apply { adListener = AdViewListener { clicked = true } }).b(true)
        assertTrue(clicked)
        val reporter = EventReporter()
        val error = IllegalStateException("no webview")
        // The failure becomes one reporter event that carries the exception message, and the
        // exception itself goes to the shared crash reporter.
        CallbackAdapter(SignalGenerator(reporter, "request")).onFailure(error)
        assertEquals(listOf("sgf sgf_reason=no webview"), reporter.events)
        assertSame(error, AdsServices.instance.crashReporter.errors.last())
    }

    @Test
    fun appContext() {
        // The application returned by the provider ends up as the new AppContext's application.
        assertSame(app, (CallbackAdapter(ValueProvider<Any?> { app }).createAppContext() as AppContext).application)
    }

    @Test
    fun jsonEncoding() {
        // With ignoreNullValues set, null fields written through an encoder, such as skipped
        // below, are left out, while null list elements still print as null.
        val config = JsonEncoderConfig().apply { ignoreNullValues = true }
        config.objectEncoders[Feature::class.java] = ValueEncoder { value, writer -> writer.add("name", (value as Feature).name).add("skipped", null) }
        val json = CallbackAdapter(config).toJsonString(mapOf("a" to 1, "b" to listOf(true, null), "f" to Feature("x", 1)))
        assertEquals("{\"a\":1,\"b\":[true,null],\"f\":{\"name\":\"x\"}}", json)
        // A value without an encoder stops the writing; the text so far is returned.
        assertEquals("[1,{", CallbackAdapter(config).toJsonString(listOf(1, Any())))
        // Byte arrays become Base64 text, here AQI= for the bytes 1 and 2, while int and object
        // arrays become JSON arrays.
        assertEquals("[\"AQI=\",[3,4],[\"s\"]]", CallbackAdapter(config).toJsonString(listOf(byteArrayOf(1, 2), intArrayOf(3, 4), arrayOf("s"))))
    }

    @Test
    fun cachedSettings() {
        // A temp file holding valid JSON is read back as a JSONObject.
        val file = File.createTempFile("settings", ".json").apply { writeText("{\"cache_duration\":5}") }
        assertEquals(5, CallbackAdapter(file).readCachedSettings()!!.getInt("cache_duration"))
        file.writeText("not json")
        // Unparsable text gives null rather than an exception, and so does the missing file after
        // deletion.
        assertNull(CallbackAdapter(file).readCachedSettings())
        file.delete()
        assertNull(CallbackAdapter(file).readCachedSettings())
    }

    @Test
    fun dividerStyle() {
        val view = SeparatorView()
        val resolver = object : ExpressionResolver {}
        // A null style falls back to the color 0x14000000 and a horizontal line.
        CallbackAdapter.applyDividerStyle(view, null, resolver)
        assertEquals(0x14000000 to true, view.dividerColor to view.horizontal)
        // Each style field is an expression evaluated through the resolver, and VERTICAL clears
        // horizontal.
        CallbackAdapter.applyDividerStyle(view, DividerStyle(Expression { 0xff0000 }, Expression { DividerOrientation.VERTICAL }), resolver)
        assertEquals(0xff0000 to false, view.dividerColor to view.horizontal)
    }
}
