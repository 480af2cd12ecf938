/*
 * Holds a target, an int code and a payload, and performs one of several deferred actions when
 * run, chosen by kind. The actions are: reporting permission results, posting a notification,
 * settling a bottom sheet, delivering an activity result, reporting an intent-sender failure,
 * applying a typeface, or handing an intent to a callback. Each action casts target and payload to
 * the types it expects, so the constructor arguments must match the kind.
 */
package app.compat;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import holder.SavedValue;

import intents.IntentCallback;

public final class DeferredAction implements Runnable {
   /**
    * Object the action is applied to; its expected type depends on kind.
    */
   public final Object target;
   /**
    * Request code, notification id, sheet state or typeface style, depending on kind.
    */
   public final int code;
   public final Object payload;
   // Selects which action run() performs.
   public final int kind;

   @Override
   public final void run() {
      switch(kind) {
      case 0:
         // Grant results come from checking each permission now, in the same order as the array.
         // For example, two permissions with only the first held give [0, -1].
         String[] permissions = (String[])payload;

         int[] grantResults = new int[permissions.length];

         final Activity activity = (Activity) target;
         final PackageManager packageManager = activity.getPackageManager();
         final String packageName = activity.getPackageName();
         final int permissionCount = permissions.length;

         for (int i = 0; i < permissionCount; ++i) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
         }

         ((ActivityCompat.OnRequestPermissionsResultCallback)target).onRequestPermissionsResult(code, permissions, grantResults);
         break;
      case 1:
         ((SystemForegroundService)target).g.notify(code, (Notification)payload);
         break;
      case 2:
         ((BottomSheetBehavior)target).startSettling((View)payload, code, false);
         break;
      case 3:
         // A registered callback gets the result only if its key is still in launchedKeys.
         // Removing the key there means the result is delivered at most once, and the method
         // returns without storing anything.
         final Object result = ((SavedValue)payload).value;
         final androidx.activity.result.ResultRegistry registry = (androidx.activity.ComponentResultRegistry)target;
         final String key = (String)registry.requestCodeKeys.get(code);
         if (key != null) {
            androidx.activity.result.CallbackEntry entry = (androidx.activity.result.CallbackEntry)registry.callbacks.get(key);
            if (entry != null) {
               ActivityResultCallback callback = entry.callback;
               if (callback != null) {
                  if (registry.launchedKeys.remove(key)) {
                     callback.onActivityResult(result);
                  }

                  return;
               }
            }

            // With no live callback, any older pending result for the key is dropped and this
            // result is parked for a later registration. An unknown code is ignored.
            registry.pendingResults.remove(key);
            registry.parsedPendingResults.put(key, result);
         }
         break;
      case 4:
         // The send failure travels as an extra on an intent, dispatched with result code 0.
         Intent intent = (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)(payload));
         ((androidx.activity.ComponentResultRegistry)target).dispatchResult(code, 0, intent);
         break;
      case 5:
         ((TextView)payload).setTypeface((Typeface)target, code);
         break;
      // Any kind above 5 treats target as the intent and payload as the callback receiving it.
      default:
         ((IntentCallback)payload).onIntent((Intent)target, code);
      }
   }

   /**
    * Fixes kind 2, so code is the state the sheet settles to.
    */
   public DeferredAction(BottomSheetBehavior target, View payload, int code) {
      this.kind = 2;
      this.target = target;
      this.payload = payload;
      this.code = code;
   }

   /**
    * Argument order is payload first, then target; the other general constructor takes target
    * first, so swapping them swaps the roles.
    */
   public DeferredAction(Object payload, Object target, int code, int kind) {
      this.kind = kind;
      this.target = target;


      this.payload = payload;

      this.code = code;
   }

   public DeferredAction(Object target, int code, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.code = code;

      this.payload = payload;
   }
}
