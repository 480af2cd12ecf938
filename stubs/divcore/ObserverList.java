// Replacement for DivKit's observer list.
package divcore;

import java.util.ArrayList;

public class ObserverList<T> extends ArrayList<T> {
   /**
    * Unlike DivKit's observer list, this adds null and repeated observers instead of refusing
    * them.
    */
   public void addObserver(T observer) {
      add(observer);
   }

   public void removeObserver(T observer) {
      remove(observer);
   }
}
