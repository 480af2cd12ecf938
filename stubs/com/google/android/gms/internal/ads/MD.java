// Stand-in for the ads SDK's copy of ExoPlayer's composite media source: listener lists and child-to-parent mapping.
package com.google.android.gms.internal.ads;


import app.imageloading.DrmEventDispatcher;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MD {
   public final qh c = new qh(new CopyOnWriteArrayList<>(), null, 0, false);
   public final DrmEventDispatcher d = new DrmEventDispatcher(new CopyOnWriteArrayList<>(), null, false);

   public abstract YD u(Object id, YD childPeriod);

   public abstract int s(Object id);

   public abstract long t(long mediaTimeMs, Object id);
}
