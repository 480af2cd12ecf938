// Replacement for DivKit's variable callback.
package source;

import variable.Variable;

public interface VariableObserver {
   void onVariable(Variable variable);
}
