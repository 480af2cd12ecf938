// Stand-in for DivKit's expression resolver: holds the variables, evaluator and error collector it is given.
package runtime;

import controller.VariableController;
import errors.ErrorCollector;
import evaluation.Evaluator;

public class ExpressionResolverImpl {
   public final VariableController variableController;
   public final Evaluator evaluator;
   public final ErrorCollector errorCollector;

   public ExpressionResolverImpl(VariableController variableController, Evaluator evaluator, ErrorCollector errorCollector) {
      this.variableController = variableController;
      this.evaluator = evaluator;
      this.errorCollector = errorCollector;
   }
}
