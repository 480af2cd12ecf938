// Replacement for DivKit's card data: its variables and triggers.
package div;

import java.util.List;

public class DivData {
   public final List<DivVariable> variables;
   public final List<DivTrigger> triggers;

   public DivData(List<DivVariable> variables, List<DivTrigger> triggers) {
      this.variables = variables;
      this.triggers = triggers;
   }
}
