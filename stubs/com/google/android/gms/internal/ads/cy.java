// Stand-in for the ads SDK's Volley network on an HTTP stack: keeps its context and stack.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class cy extends rw {
   public final Context a;
   public final Hz b;

   public cy(Context a, Hz b) {
      this.a = a;
      this.b = b;
   }
}
