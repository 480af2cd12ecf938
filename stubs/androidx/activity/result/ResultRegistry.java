// Replacement for androidx.activity's result registry: request codes, launched keys, callbacks and pending results.
package androidx.activity.result;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ResultRegistry {
   public final Map<Integer, String> requestCodeKeys = new HashMap<>();
   public final ArrayList<String> launchedKeys = new ArrayList<>();
   public final Map<String, CallbackEntry> callbacks = new HashMap<>();
   public final Map<String, Object> parsedPendingResults = new HashMap<>();
   public final Bundle pendingResults = new Bundle();
}
