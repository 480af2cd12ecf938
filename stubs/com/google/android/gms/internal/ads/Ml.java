// Stand-in for the ads SDK's offline ping store: its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Ml {
   public final Context c;

   public Ml(Context c) {
      this.c = c;
   }
}
