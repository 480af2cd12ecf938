// Stand-in for a merged ads SDK class: ExoPlayer's event dispatcher (forwards to its listeners) and a stack trace trimmer.
package com.google.android.gms.internal.ads;


import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class qh {
   public CopyOnWriteArrayList<Object> e;
   public YD d;
   public int maxDepth;

   public qh(CopyOnWriteArrayList<Object> listeners, YD period, int kind, boolean unused) {
      e = listeners;
      d = period;
   }

   public qh(int maxDepth) {
      this.maxDepth = maxDepth;
   }

   public StackTraceElement[] f(StackTraceElement[] trace) {
      return trace.length <= maxDepth ? trace : Arrays.copyOf(trace, maxDepth);
   }

   public void E(QD load, VD data) {
      for (Object l : e) ((cE) l).c(0, d, load, data);
   }

   public void y(QD load, VD data) {
      for (Object l : e) ((cE) l).d(0, d, load, data);
   }

   public void A(QD load, VD data) {
      for (Object l : e) ((cE) l).g(0, d, load, data);
   }

   public void D(QD load, VD data, IOException error, boolean wasCanceled) {
      for (Object l : e) ((cE) l).i(0, d, load, data, error, wasCanceled);
   }

   public void x(VD data) {
      for (Object l : e) ((cE) l).j(0, d, data);
   }
}
