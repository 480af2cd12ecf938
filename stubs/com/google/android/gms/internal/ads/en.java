// Stand-in for the ads SDK's copy of Volley's response delivery: keeps what it delivers.
package com.google.android.gms.internal.ads;


import java.util.ArrayList;
import java.util.List;
import network.CachedResult;

public class en {
   public final List<R1<?>> delivered = new ArrayList<>();

   public void p(R1<?> request, CachedResult response, Runnable after) {
      delivered.add(request);
      if (after != null) {
         after.run();
      }
   }
}
