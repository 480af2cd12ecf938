// Stand-in for the ads SDK's request tracker: keeps the traces it is given and counts its flushes.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestTracker {
   public final List<TimingTrace> traces = new ArrayList<>();
   public int flushes;

   public void add(TimingTrace trace) {
      traces.add(trace);
   }

   public void flush() {
      flushes++;
   }
}
