// Stand-in for the ads SDK's dagger component (the providers it holds) and configuration source (the request configuration).
package com.google.android.gms.internal.ads;

public class Ed {
   public Object q;
   public Object c;
   public Object e;
   public Object I;
   public Rq config;

   public Rq c() {
      return config;
   }
}
