// Replacement for androidx.activity's result registry: request codes, launched keys, callbacks and pending results.
package androidx.activity.result;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class f {
   public final Map<Integer, String> b = new HashMap<>();
   public final ArrayList<String> e = new ArrayList<>();
   public final Map<String, d_2> f = new HashMap<>();
   public final Map<String, Object> g = new HashMap<>();
   public final Bundle h = new Bundle();
}
