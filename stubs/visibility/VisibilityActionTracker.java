// Stand-in for DivKit's visibility action tracker: keeps each tracked action with its card id and visibility.
package visibility;

import java.util.ArrayList;
import java.util.List;

public class VisibilityActionTracker {
   public final List<Object[]> tracked = new ArrayList<>();

   public void track(String cardId, VisibilityAction action, boolean visible) {
      tracked.add(new Object[] {cardId, action, visible});
   }
}
