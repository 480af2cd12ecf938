/*
 * Exercises one NotificationParams class that acts as many unrelated helpers, picked by the
 * constructor's arguments: a Bundle, an int kind, a Context, or an object paired with an int. Each
 * test builds one such instance and checks only what can be observed from outside, such as
 * returned values, collections that were changed, latch counts and Binder transactions.
 * Robolectric supplies working Bundle, Parcel, Binder, Resources and SharedPreferences on the JVM.
 * Because of that, message parsing, preference reads and the IPC call can run without a device.
 */
package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.ContentInfo;
import androidx.appcompat.widget.OverflowPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuHost;
import androidx.fragment.app.K_2;
import androidx.lifecycle.X_2;
import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.multiprocess.RemoteListenableWorker;
import app.ads.NativeAdMapper;
import app.bridge.BreadcrumbLogger;
import app.bridge.CrashController;
import app.bridge.CrashCore;
import app.content.ContentInfoImpl;
import app.inject.InstanceProvider;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.remote.ListenableWorkerProxy;
import app.remote.WorkManagerCallback;
import app.route.Route;
import app.viewmodel.ViewModelExtras;
import app.viewmodel.ViewModelInitializerEntry;
import ch.qos.logback.core.rolling.helper.DefaultFileProvider;
import ch.qos.logback.core.rolling.helper.h_2;
import ch.qos.logback.core.rolling.helper.j_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
  /**
   * Pairs the arguments as key, value, key, value. An odd count would read past the end of the
   * array at i + 1. With no arguments the Bundle is empty, which the null-result cases below rely
   * on.
   */
  private static NotificationParams message(String... keysAndValues) {
    Bundle bundle = new Bundle();
    for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
    return new NotificationParams(bundle);
  }

  @Test
  public void messageFieldsFallBackToTheLongPrefixAndParseTypes() {
    // Only the long "gcm.notification." form of the title is present, so reading "gcm.n.title"
    // shows the fallback from the short prefix to the long one. The event time "x12" is not a
    // number, so getEventTime gives null instead of throwing.
    NotificationParams params = message("gcm.notification.title", "long", "gcm.n.e", "TRUE",
        "gcm.n.notification_count", "7", "gcm.n.event_time", "x12");
    assertEquals("long", params.getValue("gcm.n.title"));
    assertNull(params.getValue("gcm.n.body"));
    // "TRUE" in upper case still counts as true, and a missing key reads as false.
    assertTrue(params.getBoolean("gcm.n.e"));
    assertFalse(params.getBoolean("gcm.n.missing"));
    assertEquals(Integer.valueOf(7), params.getInteger("gcm.n.notification_count"));
    assertNull(params.getEventTime());
    // When both forms are present, the short-prefix key wins over the long one.
    assertEquals("short", message("gcm.n.title", "short", "gcm.notification.title", "long").getValue("gcm.n.title"));
    // The static flag check answers true for "1" under the long key and false for "true" under the
    // short key. This differs from getBoolean above, which accepted the short key.
    assertTrue(NotificationParams.isEventFlagSet(bundleOf("gcm.notification.e", "1")));
    assertFalse(NotificationParams.isEventFlagSet(bundleOf("gcm.n.e", "true")));
    // A null Bundle is rejected when the object is built, not on the first read.
    assertThrows(NullPointerException.class, () -> new NotificationParams((Bundle) null));
  }

  private static Bundle bundleOf(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }

  @Test
  public void localizedStringFormatsTheResourceNamedByTheLocKey() {
    // These are the Robolectric application's resources. Passing "android" as the package makes
    // loc keys resolve against framework strings, and fileSizeSuffix formats its two arguments
    // with a space between them.
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // With a plain body and no loc key, the raw value comes back. No resources are needed, so null
    // is accepted here.
    assertEquals("plain", message("gcm.n.body", "plain").getLocalizedString(null, "android", "gcm.n.body"));
    NotificationParams params = message("gcm.n.body_loc_key", "fileSizeSuffix", "gcm.n.body_loc_args", "[5,\"MB\"]");
    // The elements of the JSON args array come back as strings, so the number 5 becomes "5".
    assertArrayEquals(new Object[] {"5", "MB"}, params.getLocArgs("gcm.n.body"));
    assertEquals("5 MB", params.getLocalizedString(resources, "android", "gcm.n.body"));
    // Too few arguments, a missing resource and malformed args.
    assertNull(message("gcm.n.body_loc_key", "fileSizeSuffix", "gcm.n.body_loc_args", "[5]")
        .getLocalizedString(resources, "android", "gcm.n.body"));
    // A loc key that names no resource gives null.
    assertNull(message("gcm.n.body_loc_key", "no_such_string").getLocalizedString(resources, "android", "gcm.n.body"));
    // The unterminated JSON array "[5" cannot be parsed, so getLocArgs gives null.
    assertNull(message("gcm.n.body_loc_args", "[5").getLocArgs("gcm.n.body"));
    // With neither a body nor a loc key present, the result is null even though resources are
    // null.
    assertNull(message().getLocalizedString(null, "android", "gcm.n.body"));
  }

  @Test
  public void vibrateTimingsNeedTwoEntries() {
    // The non-numeric entry "x" becomes 0 without discarding the array. A one-entry array is
    // rejected, so at least two timings are required, and a missing key gives null.
    assertArrayEquals(new long[] {100, 0, 300}, message("gcm.n.vibrate_timings", "[100,\"x\",300]").getVibrateTimings());
    assertNull(message("gcm.n.vibrate_timings", "[100]").getVibrateTimings());
    assertNull(message().getVibrateTimings());
  }

  @Test
  public void lightSettingsNeedThreeFieldsAndAVisibleColour() {
    // The first entry is parsed as a colour ("#FF0000" becomes Color.RED), followed by the two
    // durations. Two entries, an unparsable colour, or black "#000000" each give null instead of
    // an array.
    assertArrayEquals(new int[] {Color.RED, 100, 200}, message("gcm.n.light_settings", "[\"#FF0000\",100,200]").getLightSettings());
    assertNull(message("gcm.n.light_settings", "[\"#FF0000\",100]").getLightSettings());
    assertNull(message("gcm.n.light_settings", "[\"notacolour\",100,200]").getLightSettings());
    assertNull(message("gcm.n.light_settings", "[\"#000000\",100,200]").getLightSettings());
  }

  @Test
  public void filterExtrasKeepsAnalyticsKeysAndSender() {
    // The sender key "from" and the "google.c.a." analytics key survive the filter. The display
    // key "gcm.n.title" is dropped.
    Bundle extras = message("from", "x", "google.c.a.e", "1", "gcm.n.title", "t").filterExtras();
    assertEquals(Set.of("from", "google.c.a.e"), extras.keySet());
    // Removing the "gcm.n." prefix leaves the bare field name.
    assertEquals("title", NotificationParams.stripPrefix("gcm.n.title"));
  }

  @Test
  public void latchIsReleasedByTheTaskOutcome() {
    // Kind 5 stores a CountDownLatch with a count of one in value. The instance is then registered
    // as both the success and the failure listener, so either outcome of the task counts it down.
    NotificationParams params = new NotificationParams(5);
    TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    // Runnable::run runs each listener on the thread that completes the task. The count is
    // therefore already zero right after setException, without any waiting.
    source.getTask().addOnSuccessListener(Runnable::run, params).addOnFailureListener(Runnable::run, params);
    CountDownLatch latch = (CountDownLatch) params.value;
    assertEquals(1, latch.getCount());
    source.setException(new IllegalStateException());
    assertEquals(0, latch.getCount());
  }

  @Test
  public void contentBuilderBuildsPlatformContentInfo() {
    ClipData clip = ClipData.newPlainText("label", "text");
    // Built from the clip and its source; the setters below add the extras, link and flags before
    // build.
    NotificationParams builder = new NotificationParams(clip, ContentInfo.SOURCE_CLIPBOARD);
    Bundle extras = bundleOf("k", "v");
    builder.setExtras(extras);
    builder.setLinkUri(Uri.parse("https://example.invalid/"));
    builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
    // The built object's impl holds the platform ContentInfo. Each field set on the builder is
    // checked against it; the clip is checked by identity.
    ContentInfo info = ((ContentInfoImpl) builder.build().impl).info;
    assertSame(clip, info.getClip());
    assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
    assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
    assertEquals("https://example.invalid/", info.getLinkUri().toString());
    assertEquals("v", info.getExtras().getString("k"));
  }

  @Test
  public void configStoreParsesStoredTextByDefaultType() {
    Context context = RuntimeEnvironment.getApplication();
    // The store reads the "toto_configuration" preferences, in which every value is stored as
    // text. read converts the text according to the type of the default it is given: Boolean,
    // Long, Double or String.
    NotificationParams store = new NotificationParams(context);
    // commit writes synchronously, so the values are visible to the store's reads that follow.
    context.getSharedPreferences("toto_configuration", Context.MODE_PRIVATE).edit()
        .putString("flag", "true").putString("count", "12").putString("ratio", "0.5").putString("bad", "yes").commit();
    assertTrue(store.contains("flag"));
    assertEquals("Toto Service", store.name());
    assertEquals(Boolean.TRUE, store.read(store, "flag", false));
    assertTrue(store.readBoolean("flag", false));
    assertEquals(12L, store.read(store, "count", 0L));
    assertEquals(0.5, store.read(store, "ratio", 1.0));
    // A String default returns the stored text as it is, without converting it to a number.
    assertEquals("12", store.read(store, "count", "d"));
    // "yes" is not "true", so it reads as false instead of raising an error.
    assertEquals(Boolean.FALSE, store.read(store, "bad", false));
    assertEquals(3L, store.read(store, "missing", 3L));
    // An Integer default is not one of the handled types, so read throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> store.read(store, "count", 1));
  }

  @Test
  public void configSnapshotDropsHashesAndCountryAndLowerCases() {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("toto_configuration", Context.MODE_PRIVATE);
    // The hashed companion key and "x-country" are left out of the snapshot. Text values are
    // lower-cased, so "ABC" becomes "abc", and the stored boolean comes back as the string "true".
    prefs.edit().putString("k", "ABC").putString(NotificationParams.withHashSuffix("k"), "1")
        .putString("x-country", "US").putBoolean("on", true).commit();
    assertEquals(Map.of("k", "abc", "on", "true"), new NotificationParams(context).snapshot());
  }

  @Test
  public void errorLoggerWrapperPassesErrorsOn() {
    List<Exception> logged = new ArrayList<>();
    Exception error = new Exception("bad template");
    // Pairs a consumer with a template name. logError hands the same exception object to the
    // consumer once.
    new NotificationParams(logged::add, "template").logError(error);
    assertEquals(List.of(error), logged);
  }

  @Test
  public void instanceProviderGivesValueOrPackageName() {
    Context context = RuntimeEnvironment.getApplication();
    // Kind 14 returns the context it was given. Kind 0 with a provider returns the provided
    // context's package name, and a null package name raises NullPointerException.
    assertSame(context, new NotificationParams(context, 14).get());
    assertEquals(context.getPackageName(), new NotificationParams((InstanceProvider) () -> context, 0).get());
    Context nameless = new ContextWrapper(context) {
      @Override
      public String getPackageName() {
        return null;
      }
    };
    assertThrows(NullPointerException.class, () -> new NotificationParams((InstanceProvider) () -> nameless, 0).get());
  }

  /**
   * A concrete subclass so the factory has a class to register initializers for.
   */
  static class Model extends X_2 {}

  @Test
  public void viewModelFactoryUsesTheLastInitializerForTheClass() {
    Model first = new Model();
    Model last = new Model();
    // Both entries register Model. create returns the object from the later entry, so a later
    // registration overrides an earlier one.
    NotificationParams factory = new NotificationParams(new ViewModelInitializerEntry<?>[] {
        new ViewModelInitializerEntry<>(Model.class, extras -> first),
        new ViewModelInitializerEntry<>(Model.class, extras -> last)});
    assertSame(last, factory.create(Model.class, new ViewModelExtras()));
    // A class with no registered initializer, or an initializer whose result is not a model, is
    // rejected with IllegalArgumentException. The one-argument create without extras is not
    // supported at all.
    assertThrows(IllegalArgumentException.class, () -> factory.create(X_2.class, new ViewModelExtras()));
    NotificationParams wrongType = new NotificationParams(new ViewModelInitializerEntry<?>[] {
        new ViewModelInitializerEntry<>(Model.class, extras -> "not a model")});
    assertThrows(IllegalArgumentException.class, () -> wrongType.create(Model.class, new ViewModelExtras()));
    assertThrows(UnsupportedOperationException.class, () -> factory.create(Model.class));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void routeDatabaseAndSetViewKeepTheirSets() {
    // Kind 23 holds a Set in value, and removeRoute takes the route out of that same set.
    NotificationParams routes = new NotificationParams(23);
    Route route = new Route();
    ((Set<Object>) routes.value).add(route);
    routes.removeRoute(route);
    assertTrue(((Set<Object>) routes.value).isEmpty());

    // getUnmodifiableSet is a live, read-only view. Elements added later to the backing set show
    // through it, while writes through the view throw.
    NotificationParams holder = new NotificationParams(0);
    Set<Object> view = holder.getUnmodifiableSet();
    ((Set<Object>) holder.value).add("x");
    assertEquals(Set.of("x"), view);
    assertThrows(UnsupportedOperationException.class, () -> view.add("y"));
  }

  @Test
  public void analyticsEventsBecomeBreadcrumbsOnceAHandlerIsRegistered() throws Exception {
    // Kind 27 receives analytics events. This event arrives before any handler is registered and
    // is dropped, so the controller's log ends up with only one entry.
    NotificationParams receiver = new NotificationParams(27);
    Bundle params = new Bundle();
    params.putInt("a", 1);
    receiver.onEvent(params, "dropped");
    // The controller writes its log on this single worker thread. Shutting the worker down and
    // waiting for termination makes sure the queued write has finished before the log is read.
    ExecutorService worker = Executors.newSingleThreadExecutor();
    CrashController controller = new CrashController(worker);
    // The core's start time is set 60 000 ms in the past. The leading number of the logged line,
    // checked below, must then be at least 60 000.
    receiver.registerHandler(new BreadcrumbLogger(new CrashCore(System.currentTimeMillis() - 60_000, controller)));
    receiver.onEvent(params, "e");
    worker.shutdown();
    assertTrue(worker.awaitTermination(5, TimeUnit.SECONDS));
    assertEquals(1, controller.log.size());
    // The limit of 2 splits only at the first space, so the rest of the line stays whole.
    String[] line = controller.log.get(0).split(" ", 2);
    assertTrue(Long.parseLong(line[0]) >= 60_000);
    // The event name and its Bundle parameters are written as JSON after the "$A$:" marker, with
    // the int 1 kept as a number.
    assertEquals("$A$:{\"name\":\"e\",\"parameters\":{\"a\":1}}", line[1]);
  }

  @Test
  public void executeSendsTheWorkerParametersOneWay() throws Exception {
    UUID id = UUID.randomUUID();
    WorkerParameters parameters = new WorkerParameters(id, Data.EMPTY, List.of("tag"), new WorkerParameters.RuntimeExtras(),
        2, 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
    Binder callbackBinder = new Binder();
    WorkManagerCallback callback = () -> callbackBinder;
    List<Object> seen = new ArrayList<>();
    // Stands in for the remote worker. It checks the interface token, unpacks the byte array as a
    // nested parcel whose first string is the work id, and then reads the callback binder. A local
    // Binder runs onTransact on the calling thread, so seen is filled before execute returns.
    Binder remote = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("androidx.work.multiprocess.IListenableWorkerImpl");
        Parcel parameterParcel = Parcel.obtain();
        byte[] bytes = data.createByteArray();
        parameterParcel.unmarshall(bytes, 0, bytes.length);
        parameterParcel.setDataPosition(0);
        Collections.addAll(seen, code, flags, parameterParcel.readString(), data.readStrongBinder());
        parameterParcel.recycle();
        return true;
      }
    };
    // execute sends the parameters to the remote binder of the proxy, together with the callback's
    // binder.
    new NotificationParams(new RemoteListenableWorker(parameters), 0).execute(new ListenableWorkerProxy(remote), callback);
    // The expected values are transaction code 2, the one-way flag, the parameters' id and the
    // exact callback binder.
    assertEquals(Arrays.asList(2, IBinder.FLAG_ONEWAY, id.toString(), callbackBinder), seen);
  }

  @Test
  public void menuCallbackPreparesFragmentMenusUnlessTheOverflowShows() {
    Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
    // Kind 0 with a Toolbar forwards menu events to that toolbar.
    NotificationParams callback = new NotificationParams(toolbar, 0);
    // With no menu callback set on the toolbar, item selection reports false.
    assertFalse(callback.onMenuItemSelected(new MenuModel(), null));
    AtomicInteger modeChanges = new AtomicInteger();
    // Once the toolbar has a callback, selection returns that callback's true, and every mode
    // change is counted.
    toolbar.menuCallback = new MenuCallback() {
      @Override
      public boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item) {
        return true;
      }

      @Override
      public void onMenuModeChange(MenuModel menu) {
        modeChanges.incrementAndGet();
      }
    };
    FragmentMenuHost fragments = new FragmentMenuHost();
    // A fragment menu host is registered as a menu provider, so a mode change prepares the
    // fragment menus, which raises the prepared count to 1.
    toolbar.menuHostHelper.menuProviders.add(new K_2(fragments));
    assertTrue(callback.onMenuItemSelected(new MenuModel(), null));
    callback.onMenuModeChange(new MenuModel());
    assertEquals(1, fragments.prepared);
    // While the overflow presenter is showing, the mode change skips preparing the fragment menus,
    // but it still reaches the toolbar's callback. That is why prepared stays at 1 while
    // modeChanges reaches 2.
    toolbar.menuView.presenter = new OverflowPresenter();
    toolbar.menuView.presenter.showing = true;
    callback.onMenuModeChange(new MenuModel());
    assertEquals(1, fragments.prepared);
    assertEquals(2, modeChanges.get());
  }

  @Test
  public void pathPatternsSplitIntoLiteralAndRegexParts() {
    // Each slash-separated segment is surrounded by optional marker groups, exactly as the
    // expected string spells out.
    String wrapped = NotificationParams.wrapPathSegments("\\d+/.*\\.log");
    assertEquals("(?:\ufffe)?\\d+(?:\uffff)?/(?:\ufffe)?.*\\.log(?:\uffff)?", wrapped);
    // The plain leading path becomes one h_2 part, with its trailing slash dropped in a. Each
    // wrapped segment becomes a j_2 part whose b holds that segment's compiled pattern.
    List<Object> parts = NotificationParams.parsePathPattern("/logs/app/" + wrapped);
    assertEquals(3, parts.size());
    assertEquals("/logs/app", ((h_2) parts.get(0)).a);
    assertEquals("\\d+", ((j_2) parts.get(1)).b.pattern());
    assertEquals(".*\\.log", ((j_2) parts.get(2)).b.pattern());
  }

  @Test
  public void fileFinderWalksMatchingDirectories() throws Exception {
    // The directories "1" and "2" match \d+ but "x" does not, and only .log names match the second
    // part. Only 1/a.log and 2/c.log should be found.
    File root = Files.createTempDirectory("logs").toFile();
    for (String path : new String[] {"1/a.log", "1/b.txt", "2/c.log", "x/d.log"}) {
      File file = new File(root, path);
      file.getParentFile().mkdirs();
      file.createNewFile();
    }
    ArrayList<Object> parts = NotificationParams.parsePathPattern(NotificationParams.wrapPathSegments("\\d+/.*\\.log"));
    NotificationParams finder = new NotificationParams(new DefaultFileProvider(), 0);
    List<File> top = Arrays.asList(root.listFiles());
    List<String> found = new ArrayList<>();
    // The search starts at part index 0 over the top-level listing. Paths are made relative to the
    // temporary root and sorted, because listFiles gives no fixed order.
    for (Object file : finder.findMatchingFiles(top, parts, 0)) found.add(root.toPath().relativize(((File) file).toPath()).toString());
    Collections.sort(found);
    assertEquals(List.of("1/a.log", "2/c.log"), found);
    ArrayList<Object> dirs = new ArrayList<>();
    // Collects the directories that match the first part, which are the two numeric names, into
    // dirs.
    finder.collectMatchingDirectories(top, parts, 0, dirs);
    assertEquals(2, dirs.size());
    assertTrue(((File) dirs.get(0)).isDirectory());
  }

  @Test
  public void mediaViewCompletionReachesTheAdCallbackAndContinuationRunsTheCallable() throws Exception {
    NativeAdMapper mapper = new NativeAdMapper();
    AtomicInteger completions = new AtomicInteger();
    mapper.callback = completions::incrementAndGet;
    // onComplete calls the mapper's callback once, and the completion counter shows it.
    new NotificationParams(mapper, 0).onComplete(null);
    assertEquals(1, completions.get());
    // With a Callable, then ignores the result of the finished task and returns the callable's own
    // value.
    assertEquals("done", new NotificationParams((java.util.concurrent.Callable<String>) () -> "done", 0).then(Tasks.forResult(null)));
  }
}
