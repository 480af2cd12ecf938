// Stand-in for the preference library's group adapter: its handler and sync runnable; updatePreferences rebuilds its visible list from its source.
package androidx.preference;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public class PreferenceGroupAdapter {
   public final Handler handler;
   public final Runnable syncRunnable;
   public final List<Object> source = new ArrayList<>();
   public final List<Object> visible = new ArrayList<>();

   public PreferenceGroupAdapter(Handler handler, Runnable syncRunnable) {
      this.handler = handler;
      this.syncRunnable = syncRunnable;
   }

   public void updatePreferences() {
      visible.clear();
      visible.addAll(source);
   }
}
