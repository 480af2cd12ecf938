// Stand-in for the ads SDK's stage adapter: holds the target it calls and its kind.
package com.google.android.gms.internal.ads;

public class E7 {
   public final Object a;
   public final int kind;

   public E7(Object a, int kind) {
      this.a = a;
      this.kind = kind;
   }
}
