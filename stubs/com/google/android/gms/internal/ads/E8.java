// Stand-in for the ads SDK's mediation adapter listener: keeps the error and the load it is told of.
package com.google.android.gms.internal.ads;

public class E8 {
   public Object error;
   public int errorCode;
   public String errorMessage;
   public boolean loaded;

   public void T0(Object error) {
      this.error = error;
   }

   public void I0(int code, String message) {
      errorMessage = message;
   }

   public void o0(int code) {
      errorCode = code;
   }

   public void g0() {
      loaded = true;
   }
}
