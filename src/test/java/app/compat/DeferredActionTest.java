package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.work.impl.foreground.SystemForegroundService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import holder.SavedValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
   public static class Host extends Activity implements PermissionsResultCallback {
      int[] results;

      @Override
      public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
         results = grantResults;
      }
   }

   @Test
   public void permissionResultsComeFromCurrentGrants() {
      Host host = Robolectric.buildActivity(Host.class).get();
      PackageInfo info = shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName());
      info.requestedPermissions = new String[] {Manifest.permission.CAMERA};
      new DeferredAction(new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS}, host, 7, 0).run();
      assertArrayEquals(new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, host.results);
   }

   @Test
   public void foregroundNotifySettleSheetTypefaceAndCommandIntent() {
      SystemForegroundService service = Robolectric.setupService(SystemForegroundService.class);
      Notification notification = new Notification();
      new DeferredAction(service, 5, notification, 1).run();
      assertSame(notification, shadowOf(service.g).getNotification(5));

      BottomSheetBehavior behavior = new BottomSheetBehavior();
      new DeferredAction(behavior, new View(RuntimeEnvironment.getApplication()), 3).run();
      assertEquals(3, behavior.state);

      TextView text = new TextView(RuntimeEnvironment.getApplication());
      new DeferredAction(Typeface.MONOSPACE, 0, text, 5).run();
      assertSame(Typeface.MONOSPACE, text.getTypeface());

      List<Object> got = new ArrayList<>();
      Intent command = new Intent("cmd");
      new DeferredAction(command, 4, (intents.IntentCallback) (i, id) -> { got.add(i); got.add(id); }, 6).run();
      assertEquals(List.of(command, 4), got);
   }

   @Test
   public void synchronousResultGoesToLaunchedCallbackOnceOrIsKept() {
      androidx.activity.d_2 registry = new androidx.activity.d_2();
      List<Object> delivered = new ArrayList<>();
      registry.b.put(1, "k1");
      registry.e.add("k1");
      registry.f.put("k1", new androidx.activity.result.d_2(delivered::add));
      new DeferredAction(registry, 1, new SavedValue("v"), 3).run();
      new DeferredAction(registry, 1, new SavedValue("again"), 3).run();
      assertEquals(List.of("v"), delivered);

      registry.b.put(2, "k2");
      registry.h.putString("k2", "old");
      new DeferredAction(registry, 2, new SavedValue("kept"), 3).run();
      assertEquals("kept", registry.g.get("k2"));
      assertFalse(registry.h.containsKey("k2"));
      new DeferredAction(registry, 9, new SavedValue("x"), 3).run();
      assertEquals(1, registry.g.size());
   }

   @Test
   public void intentSenderFailureIsDispatchedAsCancelledResult() {
      androidx.activity.d_2 registry = new androidx.activity.d_2();
      List<Object> delivered = new ArrayList<>();
      registry.b.put(4, "send");
      registry.f.put("send", new androidx.activity.result.d_2(delivered::add));
      IntentSender.SendIntentException error = new IntentSender.SendIntentException("gone");
      new DeferredAction(error, registry, 4, 4).run();
      ActivityResult result = (ActivityResult) delivered.get(0);
      assertEquals(0, result.getResultCode());
      assertSame(error, result.getData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
   }
}
