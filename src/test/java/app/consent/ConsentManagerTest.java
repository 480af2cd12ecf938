package app.consent;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.t_2;
import app.main.R;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.FormError;
import com.zipoapps.blytics.AnalyticsPlatform;
import com.zipoapps.blytics.CounterRepository;
import common.ScreenInfo;
import common.ValueTriple;
import controller.VariableController;
import device.DeviceInfo;
import div.*;
import divcore.BindingView;
import divcore.Div2Logger;
import errors.ErrorCollector;
import errors.ErrorCollectors;
import events.Counter;
import events.Event;
import events.SessionCounters;
import inject.InstanceFactory;
import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.*;
import listeners.FormDismissListener;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import report.ExitInfo;
import report.Report;
import runtime.ExpressionsRuntime;
import sdk.SdkInfo;
import source.GlobalVariables;
import source.StoredVariables;
import tags.DivDataTag;
import tasks.DispatchRunnable;
import trigger.TriggerExecutor;
import triggers.TriggersController;
import variable.*;
import view.Div2View;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
  private static final String HOST = "fundingchoicesmessages.google.com";
  private static SSLContext tls;
  private final Application app = RuntimeEnvironment.getApplication();

  private static class Platform implements AnalyticsPlatform {
    final List<String> names = new ArrayList<>();
    Map<String, Object> last;
    SessionCounters ended;

    @Override
    public void track(Map<String, Object> params, String name) {
      names.add(name);
      last = new HashMap<>(params);
    }

    @Override
    public void onSessionEnd(SessionCounters session) {
      ended = session;
    }
  }

  private ConsentManager analytics(Platform platform) {
    // Android's date helpers read Robolectric's clock: bring it to the wall clock the counters use.
    ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
    ConsentManager manager = new ConsentManager(app, 6);
    manager.targets = Collections.singletonList(platform);
    return manager;
  }

  private static Counter counter(String name, int type) {
    Counter counter = new Counter("ns", name);
    counter.type = type;
    return counter;
  }

  @Test
  public void sessionCountsAppOpensAndEventsCarryCounters() {
    Platform platform = new Platform();
    ConsentManager manager = analytics(platform);
    manager.runtimes = "app_";
    Event event = new Event("open", true);
    event.counters.addAll(Arrays.asList(counter("total", 2), counter("views", 1), counter("odd", 4)));
    event.counterParams.add(new Pair<>("missing", counter("never", 2)));
    manager.sendEvent(event, true);
    assertTrue("dropped before a session starts", platform.names.isEmpty());

    manager.startSession(true);
    manager.sendEvent(event, true);
    manager.sendEvent(event, true);
    assertEquals(Arrays.asList("app_open", "app_open"), platform.names);
    Map<String, Object> expected = new HashMap<>();
    expected.put("session", 1);
    expected.put("isForegroundSession", true);
    expected.put("x-app-open", 1);
    expected.put("total", 2);
    expected.put("views", 2);
    expected.put("missing", 0);
    assertEquals(expected, platform.last);

    SessionCounters session = (SessionCounters) manager.session;
    manager.stopSession();
    assertSame(session, platform.ended);
    manager.startSession(true);
    CounterRepository repository = (CounterRepository) manager.store;
    assertEquals(2, repository.get("com.zipoapps.blytics#session", "session").value);
    assertEquals("a reopen within the timeout is no new app open",
        1, repository.get("com.zipoapps.blytics#session", "x-app-open").value);
    manager.stopSession();
  }

  @Test
  public void dailyCounterStartsOverOnANewDay() {
    Platform platform = new Platform();
    ConsentManager manager = analytics(platform);
    manager.startSession(false);
    Event count = new Event("count", true);
    count.counters.add(counter("daily", 3));
    manager.sendEvent(count, false);
    manager.sendEvent(count, false);
    assertEquals(2, platform.last.get("daily"));

    ShadowSystemClock.advanceBy(Duration.ofDays(1));
    Event read = new Event("read", false);
    read.counterParams.add(new Pair<>("daily", counter("daily", 3)));
    manager.sendEvent(read, false);
    assertEquals(0, platform.last.get("daily"));
    manager.sendEvent(count, false);
    assertEquals(1, platform.last.get("daily"));
    manager.stopSession();
  }

  @Test
  public void reportsListEveryMissingPropertyAtOnce() {
    try {
      new ConsentManager(null, "app", null, null, "1", "1.0", null, null).buildReport();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Missing required properties: sdkVersion platform installationUuid", e.getMessage());
    }
    Report report = new ConsentManager("18.6", "app", 4, "uuid", "1", "1.0", null, null).buildReport();
    assertEquals("uuid", report.installationUuid);
    ExitInfo exit = new ConsentManager(7, "main", 1, 100, 5L, 6L, 9L, null).buildExitInfo();
    assertEquals(Long.valueOf(9L), exit.timestamp);
    try {
      new ConsentManager(7, "main", 1, 100, null, 6L, null, "trace").buildExitInfo();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Missing required properties: pss timestamp", e.getMessage());
    }
  }

  private static ConsentManager divkit() {
    return new ConsentManager(new GlobalVariables(), new StoredVariables(), new t_2(), new ErrorCollectors(),
        new Div2Logger(), null, new HashMap<>(), new WeakHashMap<>());
  }

  private static List<Throwable> errors(ConsentManager manager, DivDataTag tag) {
    return ((ErrorCollectors) manager.session).getOrCreate(tag, null).errors;
  }

  @Test
  public void runtimeIsKeptPerTagAndDeclaresMissingVariables() {
    ConsentManager manager = divkit();
    ((GlobalVariables) manager.host).source.variables.put("g", new StringVariable("g", "x"));
    DivDataTag tag = new DivDataTag("card");
    Div2View view = new Div2View();
    DivData data = new DivData(Arrays.asList(new DivIntegerVariable("n", 1L), new DivIntegerVariable("n", 2L)), null);
    ExpressionsRuntime runtime = manager.getOrCreateRuntime(tag, data, view);
    VariableController variables = runtime.variableController;
    assertEquals(1L, variables.getVariable("n").value);
    assertEquals("x", variables.getVariable("g").value);

    DivData next = new DivData(Arrays.asList(new DivStringVariable("n", "s"), new DivBooleanVariable("b", true)), null);
    assertSame(runtime, manager.getOrCreateRuntime(tag, next, view));
    assertTrue(variables.getVariable("b") instanceof BooleanVariable);
    assertTrue("the declared kind stays", variables.getVariable("n") instanceof IntegerVariable);
    List<Throwable> errors = errors(manager, tag);
    assertEquals(2, errors.size());
    assertTrue(errors.get(0) instanceof VariableDeclarationException);
    assertTrue(errors.get(1).getMessage().startsWith("Variable inconsistency detected!"));
  }

  private static DivTrigger trigger(String condition) {
    return new DivTrigger(new Expression(condition), Collections.emptyList(), "on_condition");
  }

  @Test
  public void triggersAreRebuiltOnlyForANewList() {
    ConsentManager manager = divkit();
    DivDataTag tag = new DivDataTag("card");
    List<DivTrigger> triggers = Arrays.asList(trigger("@{n > 1 && len('a b') == 3}"), trigger("@{true}"),
        trigger("@{'open"));
    ExpressionsRuntime runtime = manager.getOrCreateRuntime(tag, new DivData(null, triggers), new Div2View());
    TriggersController controller = runtime.triggersController;
    List<?> executors = (List<?>) ((Map<?, ?>) controller.triggersByList).get(triggers);
    assertEquals(1, executors.size());
    assertEquals(Collections.singletonList("n"), ((TriggerExecutor) executors.get(0)).condition.variableNames());
    List<Throwable> errors = errors(manager, tag);
    assertEquals(Collections.singletonList("Invalid condition: '@{true}'"), Arrays.asList(errors.get(0).getMessage()));

    BindingView bound = new BindingView();
    controller.bindView(bound);
    manager.getOrCreateRuntime(tag, new DivData(null, triggers), new Div2View());
    assertEquals(1, errors.size());
    List<DivTrigger> copy = new ArrayList<>(triggers);
    manager.getOrCreateRuntime(tag, new DivData(null, copy), new Div2View());
    assertEquals(2, errors.size());
    assertSame(copy, controller.currentTriggers);
    assertSame(bound, controller.view);
  }

  @Test
  public void releaseDetachesObserversAndClearsVariables() {
    ConsentManager manager = divkit();
    GlobalVariables globals = (GlobalVariables) manager.host;
    StringVariable global = new StringVariable("g", "x");
    globals.source.variables.put("g", global);
    Div2View view = new Div2View();
    ExpressionsRuntime runtime = manager.getOrCreateRuntime(new DivDataTag("card"),
        new DivData(Collections.singletonList(new DivIntegerVariable("n", 1L)), null), view);
    VariableController variables = runtime.variableController;
    assertTrue(global.observers.contains(variables.changeObserver));
    runtime.triggersController.bindView(new BindingView());

    manager.releaseRuntimes(view);
    assertTrue(runtime.released);
    assertFalse(global.observers.contains(variables.changeObserver));
    assertFalse(globals.source.declarationObservers.contains(variables.declarationObserver));
    assertNull(variables.getVariable("n"));
    assertNull(runtime.triggersController.view);
    assertFalse(((Map<?, ?>) manager.bindings).containsKey(view));
  }

  @Test
  public void calendarStyleComesFromTheTheme() {
    ConsentManager style = new ConsentManager(new ContextThemeWrapper(app, R.style.AppTheme));
    assertEquals(R.style.CalendarStyle_Day, ((q_2) style.host).c);
    assertEquals(R.style.CalendarStyle_DayInvalid, ((q_2) style.runtimes).c);
    assertEquals(R.style.CalendarStyle_YearToday, ((q_2) style.targets).c);
    assertEquals(app.getColor(R.color.calendar_range_fill), ((Paint) style.bindings).getColor());
  }

  @Test
  public void consentComponentIsOneInstanceOnTheApplication() {
    ConsentManager component = ConsentManager.getInstance(app);
    assertSame(component, ConsentManager.getInstance(app));
    assertSame(app, ((InstanceFactory) component.store).instance);
    ConsentManager.instance = null;
  }

  @BeforeClass
  public static void makeCertificate() throws Exception {
    File store = new File(Files.createTempDirectory("tls").toFile(), "server.p12");
    new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
        "-keyalg", "RSA", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "2", "-storetype", "PKCS12",
        "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret").inheritIO().start().waitFor();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(store)) {
      keys.load(in, "secret".toCharArray());
    }
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, "secret".toCharArray());
    TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trust.init(keys);
    tls = SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
  }

  private static String readHead(InputStream in) throws IOException {
    StringBuilder head = new StringBuilder();
    for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0; ) {
      head.append((char) c);
    }
    return head.toString();
  }

  /** Answers one request on a local proxy that the https proxy settings point at; returns the request body. */
  private String exchange(ConsentManager manager, S1 request, String status, String header, String reply,
      Object[] result) throws Exception {
    StringBuilder received = new StringBuilder();
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    Thread thread = new Thread(() -> {
      try (ServerSocket s = server; Socket raw = s.accept()) {
        readHead(raw.getInputStream());
        raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(UTF_8));
        SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(raw, HOST, 443, false);
        socket.setUseClientMode(false);
        Matcher length = Pattern.compile("(?i)content-length: (\\d+)").matcher(readHead(socket.getInputStream()));
        byte[] body = new byte[length.find() ? Integer.parseInt(length.group(1)) : 0];
        new DataInputStream(socket.getInputStream()).readFully(body);
        received.append(new String(body, UTF_8));
        byte[] out = reply.getBytes(UTF_8);
        socket.getOutputStream().write(("HTTP/1.1 " + status + "\r\n" + header + "Content-Length: " + out.length
            + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
        socket.getOutputStream().write(out);
        socket.close();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    });
    thread.start();
    SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();
    System.setProperty("https.proxyHost", "127.0.0.1");
    System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
    HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    try {
      result[0] = manager.requestConsentInfo(request);
    } catch (Exception e) {
      result[0] = e;
    } finally {
      HttpsURLConnection.setDefaultSSLSocketFactory(previous);
      System.clearProperty("https.proxyHost");
      System.clearProperty("https.proxyPort");
      thread.join(10000);
    }
    return received.toString();
  }

  @Test
  @ConscryptMode(ConscryptMode.Mode.OFF)
  public void consentInfoRequestPostsJsonAndParsesTheReply() throws Exception {
    S1 request = new S1();
    request.a = "ca-app-pub-1~2";
    request.b = true;
    request.c = "ad-id";
    DeviceInfo device = new DeviceInfo();
    device.osType = 2;
    device.apiLevel = 35;
    request.d = device;
    request.g = Collections.singletonMap("IABTCF_TCString", "tc");
    ScreenInfo screen = new ScreenInfo();
    screen.width = 411;
    screen.density = 2.5;
    ScreenInset inset = new ScreenInset();
    inset.top = 24;
    screen.insets.add(inset);
    request.h = screen;
    request.i = new ValueTriple("app.main", "App", "1");
    SdkInfo sdk = new SdkInfo();
    sdk.version = "2.0.0";
    request.j = sdk;
    request.k_3 = Arrays.asList(DebugParam.GEO_OVERRIDE_EEA, DebugParam.ALWAYS_SHOW);
    ConsentManager manager = new ConsentManager(app, null, null, null, null, null, null, null);
    Object[] result = new Object[1];

    String sent = exchange(manager, request, "200 OK", "", ")]}'\n{\"status\":\"required\",\"ids\":[1,2.5,true,null]}", result);
    assertEquals("{\"admob_app_id\":\"ca-app-pub-1~2\",\"is_lat\":true,\"adid\":\"ad-id\",\"device_info\":{\"os_type\":"
        + "\"ANDROID\",\"android_api_level\":35},\"stored_infos_map\":{\"IABTCF_TCString\":\"tc\"},\"screen_info\":"
        + "{\"width\":411,\"density\":2.5,\"screen_insets\":[{\"top\":24}]},\"app_info\":{\"package_name\":\"app.main\","
        + "\"publisher_display_name\":\"App\",\"version\":\"1\"},\"sdk_info\":{\"version\":\"2.0.0\"},"
        + "\"debug_params\":[\"GEO_OVERRIDE_EEA\",\"ALWAYS_SHOW\"]}", sent);
    assertEquals(Arrays.asList(1L, 2.5, true, null), ((q_2) result[0]).a.get("ids"));

    S1 bare = new S1();
    bare.g = Collections.emptyMap();
    bare.k_3 = Collections.emptyList();
    assertEquals("{}", exchange(manager, bare, "200 OK", "x-ump-using-header: {\"status\":\"done\"}\r\n", "raw", result));
    assertEquals("done", ((q_2) result[0]).a.get("status"));
    assertEquals("raw", ((q_2) result[0]).b);

    exchange(manager, bare, "500 Server Error", "", "boom", result);
    ConsentError error = (ConsentError) result[0];
    assertEquals(2, error.code);
    assertEquals("Http error code - 500.\nboom", error.getCause().getMessage());
  }

  @Test
  public void formActionsReachTheFormAndItsListeners() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Dialog dialog = new Dialog(activity);
    dialog.show();
    SharedPreferences preferences = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
    ConsentForm form = new ConsentForm(dialog, new ConsentStorage(preferences));
    List<Runnable> assetTasks = new ArrayList<>();
    ConsentManager manager = new ConsentManager(null, new FormContext(activity), new Handler(Looper.getMainLooper()),
        (Executor) assetTasks::add, new ActionDispatcher(Runnable::run), new ValueTriple(null, null, null), form, null);
    List<ConsentForm> loaded = new ArrayList<>();
    List<FormError> dismissed = new ArrayList<>();
    form.loadListener.set((FormLoadListener) loaded::add);
    form.dismissListener.set((FormDismissListener) dismissed::add);

    manager.handleConsentAction("https://consent.test/?action=load_complete");
    manager.handleConsentAction("https://consent.test/?action=load_complete");
    manager.handleConsentAction("https://consent.test/?action=dismiss&args=" + Uri.encode("{\"status\":\"personalized\"}"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Collections.singletonList(form), loaded);
    assertEquals(Collections.singletonList(null), dismissed);
    assertFalse(dialog.isShowing());
    assertEquals(3, preferences.getInt("consent_status", -1));

    form.dismissListener.set((FormDismissListener) dismissed::add);
    assertTrue(manager.handleAction("dismiss", new JSONObject("{\"status\":\"maybe\"}")));
    assertEquals(1, dismissed.get(1).errorCode);
    assertTrue(manager.handleAction("browser", new JSONObject("{\"url\":\"https://example.com/terms\"}")));
    assertEquals(Uri.parse("https://example.com/terms"), shadowOf(activity).getNextStartedActivity().getData());
    assertTrue(manager.handleAction("configure_app_assets", new JSONObject()));
    assertTrue(assetTasks.get(0) instanceof DispatchRunnable);
    assertFalse(manager.handleAction("resize", new JSONObject()));
  }

  @Test
  public void signalMapsCarryTheAdInfoAndReadTheViewTimeOnce() {
    Cr client = new Cr();
    client.a = "v1";
    client.c = 23;
    C2_2 device = new C2_2();
    device.deviceId = "device";
    device.storageType = 3;
    Rh signals = new Rh();
    signals.f = Tasks.forResult(device);
    signals.g = Tasks.forException(new IOException());
    e3_2 uptime = new e3_2();
    uptime.a = 42L;
    Z2_2 network = new Z2_2();
    network.d = ShadowNetworkCapabilities.newInstance();
    ShadowNetworkCapabilities capabilities = Shadow.extract(network.d);
    capabilities.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    capabilities.addTransportType(NetworkCapabilities.TRANSPORT_VPN);
    n3_2 timing = new n3_2();
    timing.a = 1200;
    timing.b = 1500;
    timing.c = 77;
    timing.d = true;
    ConsentManager manager = new ConsentManager(client, signals, null, uptime, network, timing, null, null);

    Map<String, Object> params = manager.buildFullParams();
    assertEquals(Arrays.asList("v1", 23, 42L, "device", 2, 2L, 300L, 77L), Arrays.asList(params.get("v"),
        params.get("gms"), params.get("up"), params.get("did"), params.get("dst"), params.get("nt"), params.get("vs"),
        params.get("vf")));
    assertFalse(params.containsKey("tcq"));
    assertEquals(-1L, manager.buildFullParams().get("vf"));
  }

  @Test
  public void normalizationChainsThreeStagesOnTheWorker() {
    Executor worker = Runnable::run;
    Ed config = new Ed();
    config.config = new Rq();
    ConsentManager manager = new ConsentManager(config, app, null, null, worker, null, null, null);
    uu future = manager.normalizeResponse("{\"ad\":1}", "{}");
    assertSame(manager, ((E7) future.stage).a);
    assertEquals("google.afma.response.normalize", ((o8) ((E7) future.input.stage).a).name);
    assertEquals("{\"ad\":1}", ((p8) future.input.input.stage).response);
    assertSame(worker, future.executor);
  }

  @Test
  public void onlyAnUnknownAdTypeIsReplaced() {
    ConsentManager manager = new ConsentManager();
    manager.targets = "banner";
    assertEquals("{\"ad_types\":[\"banner\"]}", manager.updateAdTypes("{\"ad_types\":[\"unknown\"]}"));
    assertEquals("{\"ad_types\":[\"native\"]}", manager.updateAdTypes("{\"ad_types\":[\"native\"]}"));
    assertEquals("{\"ad_types\":[]}", manager.updateAdTypes("{\"ad_types\":[]}"));
  }

  @Test
  public void requestIdIsReadOrEmpty() {
    assertEquals("r-1", ConsentManager.extractRequestId("{\"request_id\":\"r-1\"}"));
    assertEquals("", ConsentManager.extractRequestId("{}"));
    assertEquals("", ConsentManager.extractRequestId("not json"));
  }
}
