// Replacement for appcompat's delegate implementation: the context it was made for.
package androidx.appcompat.app;

import android.content.Context;

public class I_2 extends t_2 {
   public final Context m;

   public I_2(Context m) {
      this.m = m;
   }
}
