// Replacement for DivKit's variable controller: declares a card's variables and looks up names there, then in its sources.
package controller;

import divcore.VariableRegistry;
import java.util.ArrayList;
import source.VariableObserver;
import source.VariableSource;
import variable.Variable;
import variable.VariableDeclarationException;

public class VariableController {
   public final VariableRegistry variables = new VariableRegistry();
   public final ArrayList<VariableSource> sources = new ArrayList<>();
   // Expressions are not re-evaluated on a change: the evaluator is a stand-in.
   public final VariableObserver changeObserver = variable -> { };
   public final VariableObserver declarationObserver = variable -> variable.observers.addObserver(changeObserver);

   public VariableController(int kind) {
   }

   public void declare(Variable variable) {
      if (variables.containsKey(variable.name)) {
         throw new VariableDeclarationException("Variable '" + variable.name + "' already declared!");
      }
      variables.put(variable.name, variable);
      variable.observers.addObserver(changeObserver);
   }

   public Variable getVariable(String name) {
      Variable variable = variables.get(name);
      for (int i = 0; variable == null && i < sources.size(); i++) {
         variable = sources.get(i).variables.get(name);
      }
      return variable;
   }
}
