// Replacement for androidx.core's view helper statics: the per-view animator registry.
package views;

import android.view.View;
import java.util.WeakHashMap;

public final class TaskScheduler {
   public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();
}
