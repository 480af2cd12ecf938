// Stand-in for the ads SDK's app info reader: holds the context it is given.
package com.google.android.gms.internal.ads;


import android.content.Context;

public class fa {
   public final Context c;

   public fa(Context c) {
      this.c = c;
   }

   public ga a() {
      return new ga();
   }
}
