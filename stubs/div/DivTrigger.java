// Replacement for DivKit's trigger: a condition, the actions it runs and its mode.
package div;

import java.util.List;

public class DivTrigger {
   public final Expression condition;
   public final List<Object> actions;
   public final Object mode;

   public DivTrigger(Expression condition, List<Object> actions, Object mode) {
      this.condition = condition;
      this.actions = actions;
      this.mode = mode;
   }
}
