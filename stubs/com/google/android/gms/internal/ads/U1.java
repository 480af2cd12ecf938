// Stand-in for the ads SDK's copy of Volley's error, which one role of the text binder holds.
package com.google.android.gms.internal.ads;

public class U1 extends Exception {
   public U1(String message) {
      super(message);
   }
}
