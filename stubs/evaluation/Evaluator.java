// Stand-in for DivKit's expression evaluator: holds its context; the expression language is not rebuilt.
package evaluation;

import functions.EvaluationContext;

public class Evaluator {
   public final EvaluationContext context;

   public Evaluator(EvaluationContext context, int kind) {
      this.context = context;
   }
}
