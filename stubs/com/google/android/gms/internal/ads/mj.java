// Stand-in for the ads SDK's adapter lookup: keeps the adapters it is given by name.
package com.google.android.gms.internal.ads;


import java.util.HashMap;
import java.util.Map;

public class mj {
   public final Map<String, lj> adapters = new HashMap<>();

   public lj a(String name) {
      return adapters.get(name);
   }
}
