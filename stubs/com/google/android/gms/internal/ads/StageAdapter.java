// Stand-in for the ads SDK's stage adapter: holds the target it calls and its kind.
package com.google.android.gms.internal.ads;

public class StageAdapter {
   public final Object target;
   public final int kind;

   public StageAdapter(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }
}
