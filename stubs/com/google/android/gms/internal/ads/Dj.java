// Stand-in for the ads SDK's GMP event factory: makes empty events and keeps them.
package com.google.android.gms.internal.ads;


import com.google.android.gms.internal.measurement.g1_2;
import java.util.ArrayList;
import java.util.List;

public class Dj {
   public final List<g1_2> events = new ArrayList<>();

   public g1_2 a() {
      g1_2 event = new g1_2();
      events.add(event);
      return event;
   }
}
