package app.bridge

import android.app.Application
import android.content.ContentValues
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import app.adservices.AdsServices
import app.ads.AdViewController
import app.ads.AdViewListener
import app.analytics.AnalyticsEventListener
import app.encoding.ValueEncoder
import app.collection.KeyValueMap
import app.consent.AppContext
import app.consent.ValueProvider
import app.encoding.JsonEncoderConfig
import app.expression.Expression
import app.location.LocationApiClient
import app.location.LocationFeatures
import app.locationclient.LocationClient
import app.measurement.EventLogger
import app.measurement.LogForwarder
import app.measurement.MeasurementDatabase
import app.measurement.MeasurementRuntime
import app.measurement.MeasurementService
import app.measurement.NetworkMonitor
import app.model.DividerOrientation
import app.model.DividerStyle
import app.nativeads.NativeAdItem
import app.network.ApiResponse
import app.network.BodyConverter
import app.network.HttpStatusException
import app.network.RawResponse
import app.network.ResponseFuture
import app.signals.SignalGenerator
import app.telemetry.EventReporter
import app.template.JsonTemplate
import app.view.SeparatorView
import com.google.android.gms.common.Feature
import com.google.android.gms.internal.ads.HB
import com.google.android.gms.internal.measurement.DynamiteService
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.Optional
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun errorEvent() {
        val logged = mutableListOf<String>()
        val adapter = CallbackAdapter(EventLogger { origin, name, _, _, _, _ -> logged += "$origin $name" })
        adapter.logErrorEvent(Bundle(), null)
        assertThrows(IllegalStateException::class.java) { adapter.logErrorEvent(Bundle(), "app") }
        assertEquals(listOf("auto _err"), logged)
    }

    private fun service(rows: Int): MeasurementService {
        val runtime = MeasurementRuntime()
        val service = MeasurementService(runtime, MeasurementDatabase(app, runtime), NetworkMonitor(app))
        repeat(rows) { service.database.writableDatabase().insert("queue", null, ContentValues().apply { put("data", byteArrayOf(1)) }) }
        return service
    }

    private fun queueSize(service: MeasurementService) = android.database.DatabaseUtils.queryNumEntries(service.database.writableDatabase(), "queue")

    @Test
    fun successfulUploadDeletesTheBatch() {
        val service = service(3).apply { pendingUploadIds = arrayListOf(1L, 2L); uploadInProgress = true }
        CallbackAdapter(service, "upload").onUploadResponse("app", 204, null, null, null)
        assertEquals(1L, queueSize(service))
        assertTrue(service.settings.lastSuccessTime.get() > 0)
        assertEquals(1, service.uploadCount)
        assertFalse(service.uploadInProgress)
        assertEquals(1, service.finishCount)
        val drained = service(1).apply { pendingUploadIds = arrayListOf(1L); uploadScheduleTime = 5 }
        CallbackAdapter(drained, "upload").onUploadResponse("app", 200, null, ByteArray(2), null)
        assertEquals(-1L, drained.uploadScheduleTime)
        assertEquals(2, drained.scheduleCount)
    }

    @Test
    fun missingRowRollsBackUnlessSkipped() {
        val service = service(1).apply { pendingUploadIds = arrayListOf(1L, 7L) }
        CallbackAdapter(service, "upload").onUploadResponse("app", 200, null, null, null)
        assertEquals(1L, queueSize(service))
        assertTrue(service.uploadDisabledTime > 0)
        service.apply { pendingUploadIds = arrayListOf(1L, 7L); skippedUploadIds = arrayListOf(7L) }
        CallbackAdapter(service, "upload").onUploadResponse("app", 200, null, null, null)
        assertEquals(0L, queueSize(service))
        assertEquals(0L, service.uploadDisabledTime)
    }

    @Test
    fun failedUploadBacksOffOn503Only() {
        val service = service(1).apply { pendingUploadIds = arrayListOf(1L) }
        CallbackAdapter(service, "upload").onUploadResponse("app", 503, null, null, null)
        assertEquals(listOf(1L), service.database.failedUploadIds)
        assertTrue(service.settings.backoffTime.get() > 0)
        assertEquals(1L, queueSize(service))
        val other = service(1).apply { pendingUploadIds = arrayListOf(1L) }
        CallbackAdapter(other, "upload").onUploadResponse("app", 200, IOException("reset"), null, null)
        assertEquals(0L, other.settings.backoffTime.get())
        assertTrue(other.settings.lastFailureTime.get() > 0)
    }

    @Test
    fun logLevelRouting() {
        val runtime = MeasurementRuntime()
        val adapter = CallbackAdapter(LogForwarder(runtime))
        val log = runtime.log
        adapter.logWithLevel(2, "e1", listOf("a"), true, true)
        adapter.logWithLevel(2, "e2", listOf("a", "b"), false, false)
        adapter.logWithLevel(2, "e3", listOf("a", "b", "c"), false, true)
        adapter.logWithLevel(5, "w", listOf(1, 2, 3, 4), false, false)
        adapter.logWithLevel(1, "d", emptyList<Any>(), false, false)
        adapter.logWithLevel(4, "v", emptyList<Any>(), false, false)
        adapter.logWithLevel(3, "i", emptyList<Any>(), false, false)
        assertEquals(listOf("e1: a", "e2: a, b", "e3: a, b, c", "w", "d", "v", "i"),
            listOf(log.errorNotMonitored, log.errorMonitored, log.error, log.warnMonitored, log.debug, log.verbose, log.info).map { it.last })
        assertNull(log.warn.last)
    }

    @Test
    fun eventListenerRegistration() {
        val client = f0_2()
        val listener = AnalyticsEventListener { _, _ -> }
        CallbackAdapter(client).addEventListener(listener)
        CallbackAdapter(client).addEventListener(listener)
        assertEquals(1, client.c.size)
        assertEquals(1, client.queued.size)
        val registered = mutableListOf<Any>()
        client.g = DynamiteService { registered += it }
        CallbackAdapter(client).addEventListener { _, _ -> }
        assertEquals(1, registered.size)
        client.g = DynamiteService { throw RemoteException() }
        CallbackAdapter(client).addEventListener { _, _ -> }
        assertEquals(2, client.queued.size)
    }

    @Test
    fun callResultsCompleteTheFuture() {
        val ok = ResponseFuture<Any?>()
        CallbackAdapter(ok).onResultComplete(object : app.network.ApiCall<Any?> {}, ApiResponse(RawResponse(200, "OK"), "body"))
        assertEquals("body", ok.get())
        val notFound = ResponseFuture<Any?>()
        CallbackAdapter(notFound).onResultComplete(object : app.network.ApiCall<Any?> {}, ApiResponse(RawResponse(404, "Not Found"), null))
        assertTrue(assertThrows(ExecutionException::class.java) { notFound.get() }.cause is HttpStatusException)
        val failed = ResponseFuture<Any?>()
        CallbackAdapter(failed).completeExceptionally(object : app.network.ApiCall<Any?> {}, IOException("down"))
        assertTrue(assertThrows(ExecutionException::class.java) { failed.get() }.cause is IOException)
    }

    @Test
    fun optionalBody() {
        val adapter = CallbackAdapter(BodyConverter<app.transport.ResponseContent, Any?> { null })
        assertEquals(Optional.empty<Any>(), adapter.lookupOptional(object : app.transport.ResponseContent {}))
        assertEquals(Optional.of(5), CallbackAdapter(BodyConverter<app.transport.ResponseContent, Any?> { 5 }).lookupOptional(object : app.transport.ResponseContent {}))
    }

    @Test
    fun inMemoryTemplates() {
        val adapter = CallbackAdapter(8)
        val card = object : JsonTemplate {}
        @Suppress("UNCHECKED_CAST")
        (adapter.delegate as KeyValueMap<Any?, Any?>)["card"] = card
        assertSame(card, adapter.get("card"))
        assertSame(card, adapter.parseJsonListener("card", JSONObject()))
        assertNull(adapter.get("text"))
        assertThrows(JSONException::class.java) { adapter.parseJsonListener("text", JSONObject()) }
    }

    @Test
    fun flowBuilder() {
        val block: suspend FlowCollector<Any?>.() -> Unit = { emit(1); emit(2) }
        assertEquals(listOf(1, 2), runBlocking { CallbackAdapter(block).toList() })
        val elsewhere: suspend FlowCollector<Any?>.() -> Unit = { withContext(Dispatchers.Default) { emit(1) } }
        assertThrows(IllegalStateException::class.java) { runBlocking { CallbackAdapter(elsewhere).toList() } }
    }

    @Test
    fun lastLocation() {
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                reply!!.writeNoException()
                reply.writeInt(1)
                Location(if (code == 80) data.readString() else "code $code").writeToParcel(reply, 0)
                return true
            }
        }
        fun lastLocation(features: Array<Feature>?): Location? {
            val client = LocationClient(binder, features)
            client.clientHolder.adapter = CallbackAdapter(client)
            val source = TaskCompletionSource<Location?>()
            CallbackAdapter(LocationApiClient().apply { contextTag = "tag" }).n(client, source)
            return source.task.result
        }
        assertEquals("tag", lastLocation(arrayOf(LocationFeatures.requiredFeature))!!.provider)
        assertEquals("code 7", lastLocation(null)!!.provider)
    }

    @Test
    fun taskOutcomeForwarded() {
        val ok = HB()
        CallbackAdapter(ok).then(Tasks.forResult<Any?>("r"))
        assertEquals("r", ok.e.task.result)
        val failed = HB()
        val error = IllegalStateException("x")
        CallbackAdapter(failed).then(Tasks.forException(error))
        assertSame(error, failed.e.task.exception)
    }

    @Test
    fun nativeAdResumesOnce() {
        val continuation = kotlinx.coroutines.k_2<Any?>()
        val ad = object : NativeAdItem {}
        CallbackAdapter(continuation).onNativeAdLoaded(ad)
        val first = continuation.result
        CallbackAdapter(continuation).onNativeAdLoaded(object : NativeAdItem {})
        assertSame(first, continuation.result)
        @Suppress("UNCHECKED_CAST")
        assertSame(ad, ((first as Result<Any?>).getOrThrow() as com.zipoapps.premiumhelper.util.C_2).b)
    }

    @Test
    fun adsCallbacks() {
        val clicked = mutableListOf<String>()
        CallbackAdapter(AdViewController().apply { adListener = AdViewListener { clicked += "z" } }).b(true)
        assertEquals(listOf("z"), clicked)
        val reporter = EventReporter()
        val error = IllegalStateException("no webview")
        CallbackAdapter(SignalGenerator(reporter, "request")).k(error)
        assertEquals(listOf("sgf sgf_reason=no webview"), reporter.events)
        assertSame(error, AdsServices.instance.crashReporter.errors.last())
    }

    @Test
    fun appContext() {
        val context = CallbackAdapter(ValueProvider<Any?> { app }).createAppContext() as AppContext
        assertSame(app, context.application)
    }

    @Test
    fun jsonEncoding() {
        val config = JsonEncoderConfig().apply { ignoreNullValues = true }
        config.objectEncoders[Feature::class.java] = ValueEncoder { value, writer -> writer.add("name", (value as Feature).name).add("skipped", null) }
        val json = CallbackAdapter(config).toJsonString(mapOf("a" to 1, "b" to listOf(true, null), "f" to Feature("x", 1)))
        assertEquals("{\"a\":1,\"b\":[true,null],\"f\":{\"name\":\"x\"}}", json)
        assertEquals("[1,{", CallbackAdapter(config).toJsonString(listOf(1, Any())))
    }

    @Test
    fun cachedSettings() {
        val file = File.createTempFile("settings", ".json").apply { writeText("{\"cache_duration\":5}") }
        assertEquals(5, CallbackAdapter(file).readCachedSettings()!!.getInt("cache_duration"))
        file.writeText("not json")
        assertNull(CallbackAdapter(file).readCachedSettings())
        file.delete()
        assertNull(CallbackAdapter(file).readCachedSettings())
    }

    @Test
    fun dividerStyle() {
        val view = SeparatorView()
        val resolver = object : app.expression.ExpressionResolver {}
        CallbackAdapter.applyDividerStyle(view, null, resolver)
        assertEquals(0x14000000, view.dividerColor)
        assertTrue(view.horizontal)
        CallbackAdapter.applyDividerStyle(view, DividerStyle(Expression { 0xff0000 }, Expression { DividerOrientation.VERTICAL }), resolver)
        assertEquals(0xff0000, view.dividerColor)
        assertFalse(view.horizontal)
    }
}
