// Replacement for DivKit's variable source: named variables and the observers of new declarations.
package source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import variable.Variable;

public class VariableSource {
   public final Map<String, Variable> variables = new LinkedHashMap<>();
   public final List<VariableObserver> declarationObservers = new ArrayList<>();

   public void addObserver(VariableObserver observer) {
      for (Variable variable : variables.values()) {
         variable.observers.addObserver(observer);
      }
   }
}
