// Stand-in for DivKit's per-view component: hands out the view's visibility action dispatcher.
package binding;

import visibility.VisibilityActionDispatcher;

public class DivViewComponent {
   private final VisibilityActionDispatcher dispatcher = new VisibilityActionDispatcher();

   public VisibilityActionDispatcher visibilityDispatcher() {
      return dispatcher;
   }
}
