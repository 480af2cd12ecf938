// Stand-in for the ads SDK's copy of Volley's request: cache key, markers and completion listener.
package com.google.android.gms.internal.ads;


import java.util.ArrayList;
import java.util.List;

public class R1<T> {
   public final String cacheKey;
   public final List<String> markers = new ArrayList<>();
   public Object listener;

   public R1(String cacheKey) {
      this.cacheKey = cacheKey;
   }

   public String b() {
      return cacheKey;
   }

   public void d(String marker) {
      markers.add(marker);
   }

   public void j(Object listener) {
      this.listener = listener;
   }
}
