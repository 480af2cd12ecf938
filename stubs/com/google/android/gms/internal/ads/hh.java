// Stand-in for an ads SDK signals factory: holds the signals reader and kind it is given.
package com.google.android.gms.internal.ads;


import adsignals.ClientSignalsReader;

public class hh {
   public final ClientSignalsReader a;
   public final int b;

   public hh(ClientSignalsReader a, int b) {
      this.a = a;
      this.b = b;
   }
}
