// Stand-in for the ads SDK's mediation adapter wrapper: the adapter and the banner view it shows.
package com.google.android.gms.internal.ads;

import android.view.View;

public class O8 {
   public final Object c;
   public View g;

   public O8(Object c) {
      this.c = c;
   }
}
