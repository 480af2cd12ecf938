// Stand-in for the ads SDK's copy of Volley's HTTP stack: keeps the settings it is built with.
package com.google.android.gms.internal.ads;

import app.imageloading.NetworkComponent;

public class Hz {
   public final Object c;
   public final Object d;
   public final NetworkComponent e;

   public Hz(Object a, Object c, Object d, boolean z, NetworkComponent e) {
      this.c = c;
      this.d = d;
      this.e = e;
   }
}
