// Replacement for androidx.activity's activity result registry: dispatches a result code and data to the key's callback, or keeps it pending.
package androidx.activity;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public class ComponentResultRegistry extends androidx.activity.result.ResultRegistry {
   public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
      String key = requestCodeKeys.get(requestCode);
      if (key == null) {
         return false;
      }
      launchedKeys.remove(key);
      androidx.activity.result.CallbackEntry entry = callbacks.get(key);
      if (entry != null && entry.callback != null) {
         // Gets the raw result, which androidx first parses through the contract.
         entry.callback.onActivityResult(new ActivityResult(resultCode, data));
      } else {
         parsedPendingResults.remove(key);
         pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
      }
      return true;
   }
}
