// Stand-in for DivKit's visibility action dispatcher: keeps each batch of actions it is handed, with its div.
package visibility;

import divmodel.Div;
import expression.ExpressionResolver;
import java.util.ArrayList;
import java.util.List;

public class VisibilityActionDispatcher {
   public final List<Div> divs = new ArrayList<>();
   public final List<List<VisibilityAction>> batches = new ArrayList<>();

   public void dispatch(Div div, List<VisibilityAction> actions, ExpressionResolver resolver) {
      divs.add(div);
      batches.add(actions);
   }
}
