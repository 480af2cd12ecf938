// Replacement for androidx LiveData under its shrunk names: lock a, pending value f, unset marker k, setValue j.
package androidx.lifecycle;

public class E_2 {
   public static final Object k = new Object();
   public final Object a = new Object();
   public volatile Object f = k;
   public Object value;

   public void j(Object newValue) {
      value = newValue;
   }
}
