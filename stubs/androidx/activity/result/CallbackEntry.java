// Replacement for androidx.activity's registered callback entry: the callback that a result key delivers to.
package androidx.activity.result;

public final class CallbackEntry {
   public final ActivityResultCallback callback;

   public CallbackEntry(ActivityResultCallback callback) {
      this.callback = callback;
   }
}
