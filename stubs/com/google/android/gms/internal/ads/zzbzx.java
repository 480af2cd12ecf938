// Stand-in for the ads SDK's version info: one shared instance holding its version.
package com.google.android.gms.internal.ads;

public class zzbzx {
   private static final zzbzx instance = new zzbzx();
   public String c;

   public static zzbzx A() {
      return instance;
   }
}
