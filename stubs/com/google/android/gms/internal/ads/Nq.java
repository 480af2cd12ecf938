// Stand-in for the ads SDK's timing trace: records that it was started, its outcome and its error.
package com.google.android.gms.internal.ads;

public class Nq {
   public boolean started;

   public Boolean success;
   public Throwable error;

   public void b0() {
      started = true;
   }

   public boolean d0() {
      return started;
   }

   public void G(boolean success) {
      this.success = success;
   }

   public void I(Throwable error) {
      this.error = error;
   }
}
