// Stand-in for the ads SDK's timing trace: records that it was started, its outcome and its error.
package com.google.android.gms.internal.ads;

public class TimingTrace {
   public boolean started;

   public Boolean success;
   public Throwable error;

   public void start() {
      started = true;
   }

   public boolean isStarted() {
      return started;
   }

   public void setSuccess(boolean success) {
      this.success = success;
   }

   public void setError(Throwable error) {
      this.error = error;
   }
}
