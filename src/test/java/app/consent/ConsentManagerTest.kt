/*
 * Robolectric tests drive one ConsentManager type through the roles its constructors pick. The
 * roles are session analytics with counters, report and exit-info builders that name every missing
 * field, per-tag expression runtimes and triggers, and calendar styles read from a theme. Further
 * roles are an application-wide singleton, the consent-info HTTPS request, form actions, signal
 * maps and ad-response normalization. Most tests build a new manager and read results back through
 * its loosely typed fields (host, runtimes, targets, store, session, bindings), casting each to
 * what that role keeps there. The network test sends HTTPS through a local proxy thread that uses
 * a self-signed certificate made once per class, and it restores the JVM proxy properties and
 * default socket factory afterwards.
 */
package app.consent

import android.app.*
import android.content.Context
import android.graphics.Paint
import android.net.*
import android.os.*
import android.util.Pair as AndroidPair
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.*
import app.imageloading.SharedStateHolder
import app.main.MainActivity
import app.main.MainApplication
import app.main.R
import com.google.android.gms.internal.ads.*
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.FormError
import com.zipoapps.blytics.*
import common.*
import device.DeviceInfo
import div.*
import divcore.*
import errors.ErrorCollectors
import events.*
import inject.InstanceFactory
import java.io.*
import java.net.*
import java.security.KeyStore
import java.time.Duration
import java.util.*
import java.util.concurrent.Executor
import javax.net.ssl.*
import listeners.FormDismissListener
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*
import runtime.ExpressionsRuntime
import source.*
import tags.DivDataTag
import tasks.DispatchRunnable
import trigger.TriggerExecutor
import variable.*
import view.Div2View

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Analytics target that records every tracked event name in order, the latest parameters and
     * the counters handed over when a session ends.
     */
    private class Platform : AnalyticsPlatform {
        val names = ArrayList<String>()
        var last: Map<String, Any?>? = null
        var ended: SessionCounters? = null
        // The parameters are copied at track time, so later assertions see them exactly as they
        // were sent.
        override fun track(params: Map<String, Any>, name: String) { names.add(name); last = HashMap(params) }
        override fun onSessionEnd(session: SessionCounters) { ended = session }
    }

    /**
     * Builds the analytics role with the recording target as its only target; the second
     * constructor argument is passed as is.
     */
    private fun analytics(platform: Platform): ConsentManager {
        // Android's date helpers read Robolectric's clock: bring it to the wall clock the counters use.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()))
        return ConsentManager(app, 6).also { it.targets = listOf(platform) }
    }

    /**
     * Counter in namespace "ns" whose type number selects how the manager counts it.
     */
    private fun counter(name: String, type: Int) = Counter("ns", name).also { it.type = type }

    @Test
    fun sessionCountsAppOpensAndEventsCarryCounters() {
        val platform = Platform()
        val manager = analytics(platform)
        // Prefix put before every tracked event name, which gives "app_open".
        manager.runtimes = "app_"
        val event = Event("open", true)
        // Traced below: types 1 and 2 both reach 2 after two sends, and type 4 never appears in
        // the parameters.
        event.counters.addAll(listOf(counter("total", 2), counter("views", 1), counter("odd", 4)))
        // A counter parameter whose counter was never incremented is still reported under its own
        // key, with value 0.
        event.counterParams.add(AndroidPair("missing", counter("never", 2)))
        // No session has started yet, so this send reaches no target.
        manager.sendEvent(event, true)
        assertTrue(platform.names.isEmpty())

        // Starting a session enables tracking and counts the session and the app open.
        manager.startSession(true)
        manager.sendEvent(event, true)
        manager.sendEvent(event, true)
        assertEquals(listOf("app_open", "app_open"), platform.names)
        // After the second send the parameters hold session 1, the foreground flag given to
        // startSession, one app open, and total and views at 2 each, but no "odd".
        assertEquals(mapOf("session" to 1, "isForegroundSession" to true, "x-app-open" to 1, "total" to 2,
            "views" to 2, "missing" to 0), platform.last)

        val session = manager.session
        // stopSession passes the same session object to onSessionEnd.
        manager.stopSession()
        assertSame(session, platform.ended)
        // An immediate restart raises the session counter to 2 while x-app-open stays at 1.
        manager.startSession(true)
        // Counters are stored in the CounterRepository held in store, under the session namespace
        // key.
        val repository = manager.store as CounterRepository
        assertEquals(2, repository.get("com.zipoapps.blytics#session", "session").value)
        assertEquals("a reopen within the timeout is no new app open",
            1, repository.get("com.zipoapps.blytics#session", "x-app-open").value)
        manager.stopSession()
    }

    @Test
    fun launcherScreenCountsASession() {
        // Creating, starting and stopping the launcher activity goes through the application's own
        // manager, which records one session.
        Robolectric.buildActivity(MainActivity::class.java).setup().stop()
        val repository = (app as MainApplication).analytics.store as CounterRepository
        assertEquals(1, repository.get("com.zipoapps.blytics#session", "session").value)
    }

    @Test
    fun dailyCounterStartsOverOnANewDay() {
        val platform = Platform()
        val manager = analytics(platform)
        manager.startSession(false)
        val count = Event("count", true)
        count.counters.add(counter("daily", 3))
        manager.sendEvent(count, false)
        manager.sendEvent(count, false)
        // Two sends on the same day bring the type 3 counter to 2.
        assertEquals(2, platform.last!!["daily"])

        // analytics() synced Robolectric's clock to the wall clock, so moving it one day ahead
        // makes the manager see a new calendar day.
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        // This event carries the daily counter only as a parameter, so it reads the value without
        // counting: 0 after the reset.
        val read = Event("read", false)
        read.counterParams.add(AndroidPair("daily", counter("daily", 3)))
        manager.sendEvent(read, false)
        assertEquals(0, platform.last!!["daily"])
        // The next counting event starts the new day at 1.
        manager.sendEvent(count, false)
        assertEquals(1, platform.last!!["daily"])
        manager.stopSession()
    }

    /**
     * Runs a builder and returns the IllegalStateException message, or null when the build
     * succeeds, so tests can compare the full message.
     */
    private fun missing(build: () -> Unit) = try { build(); null } catch (e: IllegalStateException) { e.message }

    @Test
    fun reportsListEveryMissingPropertyAtOnce() {
        // Null first, third and fourth arguments are all named in one message, while the null last
        // two arguments are accepted.
        assertEquals("Missing required properties: sdkVersion platform installationUuid",
            missing { ConsentManager(null, "app", null, null, "1", "1.0", null, null).buildReport() })
        assertEquals("uuid", ConsentManager("18.6", "app", 4, "uuid", "1", "1.0", null, null).buildReport().installationUuid)
        // In the eight-argument exit-info form the seventh argument becomes the timestamp; the
        // next case, with null fifth and seventh arguments, names pss and timestamp.
        assertEquals(9L, ConsentManager(7, "main", 1, 100, 5L, 6L, 9L, null).buildExitInfo().timestamp)
        assertEquals("Missing required properties: pss timestamp",
            missing { ConsentManager(7, "main", 1, 100, null, 6L, null, "trace").buildExitInfo() })
    }

    /**
     * Builds the expression-runtime role from global and stored variables, an action binder, error
     * collectors, a logger and two empty maps.
     */
    private fun divkit() = ConsentManager(GlobalVariables(), StoredVariables(), DivActionBinder(), ErrorCollectors(), Div2Logger(),
        null, HashMap<String, Any>(), WeakHashMap<Any, Any>())

    /**
     * Errors for a tag are read from the ErrorCollectors held in the session field.
     */
    private fun errors(manager: ConsentManager, tag: DivDataTag) = (manager.session as ErrorCollectors).getOrCreate(tag, null).errors

    @Test
    fun runtimeIsKeptPerTagAndDeclaresMissingVariables() {
        // The global variable "g" added next is visible to every runtime through the
        // GlobalVariables host.
        val manager = divkit()
        (manager.host as GlobalVariables).source.variables["g"] = StringVariable("g", "x")
        val tag = DivDataTag("card")
        val view = Div2View(app)
        // "n" is declared twice: the first value, 1, is kept and the duplicate is reported as a
        // VariableDeclarationException.
        val data = DivData(listOf(DivIntegerVariable("n", 1L), DivIntegerVariable("n", 2L)), null)
        val runtime = manager.getOrCreateRuntime(tag, data, view)
        val variables = runtime.variableController
        assertEquals(1L, variables.getVariable("n").value)
        assertEquals("x", variables.getVariable("g").value)

        // A second data set for the same tag reuses the runtime: the new name "b" is declared,
        // while "n" keeps its integer type and the type change is reported as an inconsistency.
        val next = DivData(listOf(DivStringVariable("n", "s"), DivBooleanVariable("b", true)), null)
        assertSame(runtime, manager.getOrCreateRuntime(tag, next, view))
        assertTrue(variables.getVariable("b") is BooleanVariable)
        assertTrue(variables.getVariable("n") is IntegerVariable)
        val errors = errors(manager, tag)
        assertEquals(2, errors.size)
        assertTrue(errors[0] is VariableDeclarationException)
        assertTrue(errors[1].message!!.startsWith("Variable inconsistency detected!"))
    }

    /**
     * Trigger with the given condition expression, no actions and the "on_condition" mode.
     */
    private fun trigger(condition: String) = DivTrigger(Expression(condition), emptyList(), "on_condition")

    @Test
    fun triggersAreRebuiltOnlyForANewList() {
        val manager = divkit()
        val tag = DivDataTag("card")
        // The three conditions are one that uses variable n, one with no variables and one that
        // cannot be parsed.
        val triggers = listOf(trigger("@{n > 1 && len('a b') == 3}"), trigger("@{true}"), trigger("@{'open"))
        val controller = manager.getOrCreateRuntime(tag, DivData(null, triggers), Div2View(app)).triggersController
        val executors = (controller.triggersByList as Map<*, *>)[triggers] as List<*>
        // Only the first condition becomes an executor, and its only variable name is n; the
        // quoted 'a b' adds no name.
        assertEquals(listOf("n"), executors.map { (it as TriggerExecutor).condition.variableNames().single() })
        val errors = errors(manager, tag)
        // Only the constant condition is reported here; the unparsable one leaves no error.
        assertEquals(listOf("Invalid condition: '@{true}'"), errors.map { it.message })

        // A bound view that must survive the rebuild below.
        val bound = BindingView()
        controller.bindView(bound)
        // The same list instance is not rebuilt, so no new error appears.
        manager.getOrCreateRuntime(tag, DivData(null, triggers), Div2View(app))
        assertEquals(1, errors.size)
        // An equal but distinct list counts as new: it is rebuilt, which reports the constant
        // condition again, and it becomes current while the bound view is kept.
        val copy = ArrayList(triggers)
        manager.getOrCreateRuntime(tag, DivData(null, copy), Div2View(app))
        assertEquals(2, errors.size)
        assertSame(copy, controller.currentTriggers)
        assertSame(bound, controller.view)
    }

    @Test
    fun releaseDetachesObserversAndClearsVariables() {
        val manager = divkit()
        val globals = manager.host as GlobalVariables
        val global = StringVariable("g", "x")
        globals.source.variables["g"] = global
        val view = Div2View(app)
        val runtime: ExpressionsRuntime = manager.getOrCreateRuntime(DivDataTag("card"),
            DivData(listOf(DivIntegerVariable("n", 1L)), null), view)
        val variables = runtime.variableController
        // The runtime's variable controller observes the global variable until release.
        assertTrue(global.observers.contains(variables.changeObserver))
        runtime.triggersController.bindView(BindingView())

        // Releasing by view marks the runtime released, detaches both observers, clears its
        // variables, unbinds the trigger view and drops the view's binding entry.
        manager.releaseRuntimes(view)
        assertTrue(runtime.released)
        assertFalse(global.observers.contains(variables.changeObserver))
        assertFalse(globals.source.declarationObservers.contains(variables.declarationObserver))
        assertNull(variables.getVariable("n"))
        assertNull(runtime.triggersController.view)
        assertFalse((manager.bindings as Map<*, *>).containsKey(view))
    }

    @Test
    fun calendarStyleComesFromTheTheme() {
        // With this theme, the calendar style attributes resolve into host, runtimes and targets,
        // and the range fill colour becomes the Paint colour in bindings.
        val style = ConsentManager(ContextThemeWrapper(app, R.style.AppTheme))
        assertEquals(R.style.CalendarStyle_Day, (style.host as q_2).styleResId)
        assertEquals(R.style.CalendarStyle_DayInvalid, (style.runtimes as q_2).styleResId)
        assertEquals(R.style.CalendarStyle_YearToday, (style.targets as q_2).styleResId)
        assertEquals(app.getColor(R.color.calendar_range_fill), (style.bindings as Paint).color)
    }

    @Test
    fun consentComponentIsOneInstanceOnTheApplication() {
        // getInstance returns the same component on repeated calls and wraps the application in
        // the InstanceFactory kept in store.
        val component = ConsentManager.getInstance(app)
        assertSame(component, ConsentManager.getInstance(app))
        assertSame(app, (component.store as InstanceFactory).instance)
        // Clearing the cached component lets other tests start without it.
        ConsentManager.instance = null
    }

    /**
     * Reads one char per byte up to the blank line that ends an HTTP header block, and stops early
     * at end of stream; this suits ASCII headers only.
     */
    private fun InputStream.head() = StringBuilder().also {
        while (!it.endsWith("\r\n\r\n")) it.append(read().takeIf { c -> c >= 0 }?.toChar() ?: break)
    }.toString()

    /** Answers one request on a local proxy that the https proxy settings point at; gives the request body and the result. */
    private fun exchange(manager: ConsentManager, request: ConsentRequest, status: String, header: String, reply: String): kotlin.Pair<String, Any> {
        // Port 0 picks a free port; the loopback-only socket with backlog 1 serves the single
        // connection handled by the thread.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        var received = ""
        val thread = Thread {
            server.use { it.accept().use { raw ->
                raw.getInputStream().head()
                // The header just read is the client's CONNECT request; answering 200 opens the
                // tunnel.
                raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                // TLS is layered over the tunnel in server mode with the keytool certificate
                // issued for HOST, which the client's swapped default factory trusts.
                val socket = tls.socketFactory.createSocket(raw, HOST, 443, false) as SSLSocket
                socket.useClientMode = false
                // The body length comes from a case-insensitive Content-Length header; a request
                // without one is read as an empty body.
                val length = Regex("(?i)content-length: (\\d+)").find(socket.inputStream.head())
                val body = ByteArray(length?.groupValues?.get(1)?.toInt() ?: 0)
                DataInputStream(socket.inputStream).readFully(body)
                received = String(body)
                // Content-Length is reply.length in chars, which matches the byte count only for
                // ASCII replies.
                socket.outputStream.write(("HTTP/1.1 $status\r\n${header}Content-Length: ${reply.length}\r\n" +
                    "Connection: close\r\n\r\n$reply").toByteArray())
                socket.close()
            } }
        }
        thread.start()
        // The previous default factory is kept so it can be restored in finally.
        val previous = HttpsURLConnection.getDefaultSSLSocketFactory()
        // These properties send HttpsURLConnection traffic through the local proxy, so the request
        // for the real host reaches the test server.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server.localPort.toString())
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        try {
            // A ConsentError is returned rather than thrown, so tests can inspect its code and
            // cause.
            val result: Any = try { manager.requestConsentInfo(request) } catch (e: ConsentError) { e }
            // The join waits at most 10 seconds; received is read only after the server thread has
            // set it.
            thread.join(10000)
            return kotlin.Pair(received, result)
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous)
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
        }
    }

    /**
     * Conscrypt is turned off so that the JDK's own TLS handles both the client and the server
     * side.
     */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun consentInfoRequestPostsJsonAndParsesTheReply() {
        val request = ConsentRequest()
        request.appId = "a1"
        request.limitAdTracking = true
        request.adId = "id"
        request.deviceInfo = DeviceInfo().also { it.osType = 2; it.apiLevel = 35 }
        request.storedInfos = mapOf("k" to "v")
        // The null second argument is left out of the sent JSON, so null fields are omitted.
        request.screenInfo = SharedStateHolder(411, null, 2.5, listOf(ScreenInset().also { i -> i.top = 24 }))
        request.debugParams = listOf(DebugParam.GEO_OVERRIDE_EEA, DebugParam.ALWAYS_SHOW)
        val manager = ConsentManager(app, null, null, null, null, null, null, null)

        // The reply begins with the )]}' guard line, which parsing skips; 1 reads as Long, 2.5 as
        // Double and JSON null as null.
        val (sent, reply) = exchange(manager, request, "200 OK", "", ")]}'\n{\"status\":\"required\",\"ids\":[1,2.5,true,null]}")
        assertEquals("{\"admob_app_id\":\"a1\",\"is_lat\":true,\"adid\":\"id\",\"device_info\":{\"os_type\":" +
            "\"ANDROID\",\"android_api_level\":35},\"stored_infos_map\":{\"k\":\"v\"},\"screen_info\":" +
            "{\"width\":411,\"density\":2.5,\"screen_insets\":[{\"top\":24}]},\"debug_params\":[\"GEO_OVERRIDE_EEA\",\"ALWAYS_SHOW\"]}", sent)
        assertEquals(listOf(1L, 2.5, true, null), (reply as q_2).values["ids"])

        // The empty map and list are omitted as well, which gives the body {}.
        val bare = ConsentRequest().also { it.storedInfos = emptyMap<String, String>(); it.debugParams = emptyList<Any>() }
        // When x-ump-using-header is present, its JSON supplies the values and the raw reply text
        // is kept as body.
        val (empty, fromHeader) = exchange(manager, bare, "200 OK", "x-ump-using-header: {\"status\":\"done\"}\r\n", "raw")
        assertEquals("{}", empty)
        assertEquals(listOf("done", "raw"), listOf((fromHeader as q_2).values["status"], fromHeader.body))

        // A 500 status becomes ConsentError code 2, whose cause message joins the status and the
        // body.
        val error = exchange(manager, bare, "500 Server Error", "", "boom").second as ConsentError
        assertEquals(2, error.code)
        assertEquals("Http error code - 500.\nboom", error.cause!!.message)
    }

    @Test
    fun formActionsReachTheFormAndItsListeners() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = Dialog(activity).also { it.show() }
        val preferences = app.getSharedPreferences("consent", Context.MODE_PRIVATE)
        // The form owns the shown dialog and stores the consent status in the "consent"
        // preferences.
        val form = ConsentForm(dialog, ConsentStorage(preferences))
        val assetTasks = ArrayList<Runnable>()
        // The asset executor only queues tasks so the test can check what was submitted, while the
        // action dispatcher runs each action inline.
        val manager = ConsentManager(null, FormContext(activity), Handler(Looper.getMainLooper()), Executor { assetTasks.add(it) },
            ActionDispatcher { it.run() }, ValueTriple(null, null, null), form, null)
        val loaded = ArrayList<ConsentForm>()
        val dismissed = ArrayList<FormError?>()
        form.loadListener.set(FormLoadListener { loaded.add(it) })
        form.dismissListener.set(FormDismissListener { dismissed.add(it) })

        // load_complete is sent twice but the load listener fires only once.
        manager.handleConsentAction("a://f?action=load_complete")
        manager.handleConsentAction("a://f?action=load_complete")
        // dismiss with status personalized stores 3, closes the dialog and calls the dismiss
        // listener with no error.
        manager.handleConsentAction("a://f?action=dismiss&args=" + Uri.encode("{\"status\":\"personalized\"}"))
        // Idling the main looper runs the work posted through the handler.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(form), loaded)
        assertEquals(listOf(null), dismissed)
        assertFalse(dialog.isShowing)
        assertEquals(3, preferences.getInt("consent_status", -1))

        form.dismissListener.set(FormDismissListener { dismissed.add(it) })
        // An unknown status still returns true but passes a FormError with code 1.
        assertTrue(manager.handleAction("dismiss", JSONObject("{\"status\":\"maybe\"}")))
        assertEquals(1, dismissed[1]!!.errorCode)
        // browser starts an activity whose intent data is the given URL.
        assertTrue(manager.handleAction("browser", JSONObject("{\"url\":\"https://e.test/t\"}")))
        assertEquals(Uri.parse("https://e.test/t"), shadowOf(activity).nextStartedActivity.data)
        // configure_app_assets submits one DispatchRunnable to the asset executor.
        assertTrue(manager.handleAction("configure_app_assets", JSONObject()))
        assertTrue(assetTasks.single() is DispatchRunnable)
        // An action with no handler returns false.
        assertFalse(manager.handleAction("resize", JSONObject()))
    }

    @Test
    fun signalMapsCarryTheAdInfoAndReadTheViewTimeOnce() {
        val client = ClientInfo().also { it.version = "v1"; it.servicesVersion = 23 }
        val signals = SignalSource()
        signals.fullInfoTask = Tasks.forResult(DeviceInfoRecord().also { it.deviceId = "device"; it.storageType = 3 })
        // The base-info task fails, yet the map is still built from the other sources.
        signals.baseInfoTask = Tasks.forException<Any>(IOException())
        // For this WiFi-plus-VPN pair the test expects nt to be 2.
        val network = ConnectivityMonitor().also { it.capabilities = ShadowNetworkCapabilities.newInstance() }
        Shadow.extract<ShadowNetworkCapabilities>(network.capabilities).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        }
        val timing = ViewTiming().also { it.a = 1200; it.b = 1500; it.c = 77; it.d = true }
        val manager = ConsentManager(client, signals, null, UptimeHolder().also { it.uptime = 42L }, network, timing, null, null)

        val params = manager.buildFullParams()
        // Each key is read from the map built out of the client info, the device record, the
        // uptime, the network and the view timing.
        assertEquals(listOf("v1", 23, 42L, "device", 2, 2L, 300L, 77L),
            listOf("v", "gms", "up", "did", "dst", "nt", "vs", "vf").map { params[it] })
        // No tcq key is produced for this setup.
        assertFalse(params.containsKey("tcq"))
        // A second build reports vf as -1, so the view time is read once.
        assertEquals(-1L, manager.buildFullParams()["vf"])
    }

    @Test
    fun normalizationChainsThreeStagesOnTheWorker() {
        val worker = Executor { it.run() }
        // The worker runs tasks inline, so the whole chain is built at once.
        val manager = ConsentManager(Ed().also { it.config = Rq() }, app, null, null, worker, null, null, null)
        // The future is a chain: its outer stage targets the manager, the next stage targets the
        // function named google.afma.response.normalize, and the innermost stage holds the raw
        // response.
        val future = manager.normalizeResponse("{\"ad\":1}", "{}")
        assertSame(manager, (future.stage as StageAdapter).target)
        assertEquals("google.afma.response.normalize", ((future.input.stage as StageAdapter).target as o8).name)
        assertEquals("{\"ad\":1}", (future.input.input.stage as NormalizationInput).response)
        assertSame(worker, future.executor)
    }

    @Test
    fun onlyAnUnknownAdTypeIsReplaced() {
        // targets holds the ad type that replaces "unknown".
        val manager = ConsentManager().also { it.targets = "banner" }
        // Only "unknown" is replaced; a known type or an empty list passes through unchanged.
        assertEquals("{\"ad_types\":[\"banner\"]}", manager.updateAdTypes("{\"ad_types\":[\"unknown\"]}"))
        assertEquals("{\"ad_types\":[\"native\"]}", manager.updateAdTypes("{\"ad_types\":[\"native\"]}"))
        assertEquals("{\"ad_types\":[]}", manager.updateAdTypes("{\"ad_types\":[]}"))
    }

    @Test
    fun requestIdIsReadOrEmpty() {
        // A missing key or unparsable JSON yields an empty string rather than an exception.
        assertEquals(listOf("r-1", "", ""), listOf("{\"request_id\":\"r-1\"}", "{}", "not json").map { ConsentManager.extractRequestId(it) })
    }

    companion object {
        /**
         * Host of the consent request; the test certificate is issued for this name so hostname
         * checks pass through the proxy.
         */
        private const val HOST = "fundingchoicesmessages.google.com"
        private lateinit var tls: SSLContext

        @BeforeClass
        @JvmStatic
        fun makeCertificate() {
            // Makes a self-signed PKCS12 key pair once per class with the JDK's keytool, draining
            // its output so the process cannot block on a full pipe.
            val store = File(kotlin.io.path.createTempDirectory("tls").toFile(), "server.p12")
            ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
                "-keyalg", "RSA", "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.path, "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true).start().also { it.inputStream.readBytes() }.waitFor()
            val keys = KeyStore.getInstance("PKCS12").also { k -> store.inputStream().use { k.load(it, "secret".toCharArray()) } }
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).also { it.init(keys, "secret".toCharArray()) }
            // The same store also serves as the trust store, so one SSLContext both presents and
            // trusts the certificate.
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).also { it.init(keys) }
            tls = SSLContext.getInstance("TLS").also { it.init(keyManagers.keyManagers, trust.trustManagers, null) }
        }
    }
}
