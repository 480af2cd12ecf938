// Stand-in for the ads SDK's ping event: an action name and the fields put on it.
package com.google.android.gms.internal.ads;


import java.util.LinkedHashMap;
import java.util.Map;

public class Eq {
   public final Map<String, Object> a = new LinkedHashMap<>();
   public Lp source;

   public static Eq b(String action) {
      Eq event = new Eq();
      event.a("action", action);
      return event;
   }

   public void e(Lp source) {
      this.source = source;
   }

   public void a(String key, String value) {
      a.put(key, value);
   }
}
