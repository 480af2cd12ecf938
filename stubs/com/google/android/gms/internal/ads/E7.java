// Stand-in for the ads SDK's stage adapter: holds the target it calls and its kind.
package com.google.android.gms.internal.ads;

public class E7 {
   public final Object target;
   public final int kind;

   public E7(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }
}
