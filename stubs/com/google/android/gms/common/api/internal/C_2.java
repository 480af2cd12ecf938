// Stand-in for Play services' sign-in coordinator under its shrunk name: its failure callback.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class C_2 {
   public final Callback callback;

   public C_2(Callback callback) {
      this.callback = callback;
   }

   public interface Callback {
      void onSignInFailed(ConnectionResult result);
   }
}
