// Stand-in for the ads SDK's configuration source: gives back the request configuration it holds.
package com.google.android.gms.internal.ads;

public class Ed {
   public Rq config;

   public Rq c() {
      return config;
   }
}
