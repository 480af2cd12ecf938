// Stand-in for dagger's MapFactory in the ads SDK: holds the provider map.
package com.google.android.gms.internal.ads;


import java.util.AbstractMap;

public class cB {
   public final AbstractMap<?, ?> a;

   public cB(AbstractMap<?, ?> a) {
      this.a = a;
   }
}
