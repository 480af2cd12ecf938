// Stand-in for the ads SDK's GMP event (under a measurement name): keeps its fields and whether it was sent.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.Jp;
import java.util.concurrent.ConcurrentHashMap;

public class g1_2 {
   public final ConcurrentHashMap<Object, Object> d = new ConcurrentHashMap<>();
   public Jp response;
   public boolean sent;

   public void t(Jp response) {
      this.response = response;
   }

   public void q(String key, String value) {
      d.put(key, value);
   }

   public void v() {
      sent = true;
   }
}
