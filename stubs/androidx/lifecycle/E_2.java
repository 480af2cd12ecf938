// Replacement for androidx LiveData under its shrunk name: its data lock, pending value, unset marker and setValue.
package androidx.lifecycle;

public class E_2 {
   public static final Object NOT_SET = new Object();
   public final Object dataLock = new Object();
   public volatile Object pendingData = NOT_SET;
   public Object value;

   /**
    * Stores only; LiveData also notifies observers.
    */
   public void setValue(Object newValue) {
      value = newValue;
   }
}
