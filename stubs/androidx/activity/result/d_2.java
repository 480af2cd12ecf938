// Replacement for androidx.activity's registered callback entry: the callback that a result key delivers to.
package androidx.activity.result;

public final class d_2 {
   public final ActivityResultCallback a;

   public d_2(ActivityResultCallback a) {
      this.a = a;
   }
}
