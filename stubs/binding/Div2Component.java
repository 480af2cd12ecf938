// Stand-in for DivKit's global component: hands out the visibility action tracker.
package binding;

import visibility.VisibilityActionTracker;

public class Div2Component {
   private final VisibilityActionTracker tracker = new VisibilityActionTracker();

   public VisibilityActionTracker actionTracker() {
      return tracker;
   }
}
