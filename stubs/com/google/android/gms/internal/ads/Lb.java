// Stand-in for the ads SDK's failure callback: keeps that it was told of a failure.
package com.google.android.gms.internal.ads;

public class Lb {
   public boolean failed;

   public void zza() {
      failed = true;
   }
}
