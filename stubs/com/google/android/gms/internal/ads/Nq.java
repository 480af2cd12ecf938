// Stand-in for the ads SDK's timing trace: records that it was started.
package com.google.android.gms.internal.ads;

public class Nq {
   public boolean started;

   public void b0() {
      started = true;
   }
}
