// Replacement for androidx.activity's activity result registry: dispatches a result code and data to the key's callback, or keeps it pending.
package androidx.activity;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public class d_2 extends androidx.activity.result.f {
   public boolean a(int requestCode, int resultCode, Intent data) {
      String key = b.get(requestCode);
      if (key == null) {
         return false;
      }
      e.remove(key);
      androidx.activity.result.d_2 entry = f.get(key);
      if (entry != null && entry.a != null) {
         entry.a.onActivityResult(new ActivityResult(resultCode, data));
      } else {
         g.remove(key);
         h.putParcelable(key, new ActivityResult(resultCode, data));
      }
      return true;
   }
}
