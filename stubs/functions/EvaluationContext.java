// Stand-in for DivKit's evaluation context: holds the variables, the stored-value provider and the warning sender.
package functions;

import callbacks.CallbackProxy;
import controller.VariableController;
import handlers.CollectorCallback;

public class EvaluationContext {
   public final VariableController variableController;
   public final CallbackProxy storedValues;
   public final CollectorCallback warnings;

   public EvaluationContext(VariableController variableController, CallbackProxy storedValues, CollectorCallback warnings) {
      this.variableController = variableController;
      this.storedValues = storedValues;
      this.warnings = warnings;
   }
}
