// Stand-in for DivKit's root div view: a frame with its tag, resolver, components and bulk visibility actions.
package binding;

import android.content.Context;
import android.widget.FrameLayout;
import expression.ExpressionResolver;
import java.util.ArrayList;
import tags.CardTag;
import view.textutil.TextViewBinder;
import visibility.VisibilityAction;

public class DivView extends FrameLayout {
   public final ExpressionResolver expressionResolver = new ExpressionResolver();
   public final CardTag divTag;
   public final DivViewComponent viewComponent = new DivViewComponent();
   public final Div2Component div2Component = new Div2Component();
   public final TextViewBinder bulkActions = new TextViewBinder();

   public DivView(Context context, CardTag divTag) {
      super(context);
      this.divTag = divTag;
      bulkActions.secondary = new ArrayList<VisibilityAction>();
      bulkActions.tertiary = this;
   }
}
