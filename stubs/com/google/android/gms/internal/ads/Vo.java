// Stand-in for an ads SDK signals factory: holds the signals reader it is given.
package com.google.android.gms.internal.ads;


import adsignals.ClientSignalsReader;

public class Vo {
   public final ClientSignalsReader a;

   public Vo(ClientSignalsReader a) {
      this.a = a;
   }
}
