// Replacement for DivKit's triggers controller: the executors per trigger list and the view they are bound to.
package triggers;

import divcore.BindingView;

public class TriggersController {
   public Object variableController;
   public Object expressionResolver;
   public Object evaluator;
   public Object errorCollector;
   public Object logger;
   public Object divActionBinder;
   public Object triggersByList;
   public Object currentTriggers;
   public Object view;

   public TriggersController(int kind) {
   }

   public void bindView(BindingView view) {
      this.view = view;
   }

   public void unbindView() {
      view = null;
   }
}
