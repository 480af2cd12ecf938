// Stand-in for an ads SDK provider: gives back the values it holds.
package com.google.android.gms.internal.ads;


public class vf {
   public Up up;

   public Up d() {
      return up;
   }
}
