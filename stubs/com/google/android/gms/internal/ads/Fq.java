// Stand-in for the ads SDK's ping reporter: keeps the events it is given.
package com.google.android.gms.internal.ads;


import java.util.ArrayList;
import java.util.List;

public class Fq {
   public final List<Eq> reported = new ArrayList<>();

   public void a(Eq event) {
      reported.add(event);
   }
}
