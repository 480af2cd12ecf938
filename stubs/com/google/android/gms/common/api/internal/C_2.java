// Stand-in for Play services' sign-in coordinator under its shrunk name: its failure callback i.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class C_2 {
   public final Callback i;

   public C_2(Callback callback) {
      i = callback;
   }

   public interface Callback {
      void d(ConnectionResult result);
   }
}
