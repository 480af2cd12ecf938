// Replacement for androidx.activity's synchronous contract result: the value known before launch.
package holder;

public final class SavedValue {
   public final Object value;

   public SavedValue(Object value) {
      this.value = value;
   }
}
