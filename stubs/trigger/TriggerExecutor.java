// Stand-in for DivKit's trigger executor: holds its condition, actions and mode; running actions is left to the action binder.
package trigger;

import androidx.appcompat.widget.DivActionBinder;
import controller.VariableController;
import divcore.Div2Logger;
import errors.ErrorCollector;
import evaluable.Evaluable;
import evaluation.Evaluator;
import runtime.ExpressionResolverImpl;

public class TriggerExecutor {
   public final String rawExpression;
   public final Evaluable condition;
   public final Object actions;
   public final Object mode;

   public TriggerExecutor(String rawExpression, Evaluable condition, Evaluator evaluator, Object actions, Object mode,
         ExpressionResolverImpl resolver, VariableController variables, ErrorCollector errors, Div2Logger logger,
         DivActionBinder actionBinder) {
      this.rawExpression = rawExpression;
      this.condition = condition;
      this.actions = actions;
      this.mode = mode;
   }
}
