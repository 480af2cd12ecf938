// Replacement for the ads SDK's copy of ExoPlayer's flag set: the flags that are set, in order.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public final class D0_2 {
   public final SparseBooleanArray a;

   public D0_2(SparseBooleanArray a) {
      this.a = a;
   }

   public int a(int index) {
      return a.keyAt(index);
   }
}
