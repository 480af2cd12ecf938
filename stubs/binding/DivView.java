// Stand-in for DivKit's root div view: a frame with its tag, resolver, components, bulk visibility actions and image loads.
package binding;

import android.content.Context;
import android.view.View;
import expression.ExpressionResolver;
import imageloader.ImageLoadHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import tags.DivDataTag;
import view.Div2View;
import view.textutil.TextViewBinder;
import visibility.VisibilityAction;

public class DivView extends Div2View {
   public final ExpressionResolver expressionResolver = new ExpressionResolver();
   public final DivDataTag divTag;
   public final DivViewComponent viewComponent = new DivViewComponent();
   public final Div2Component div2Component = new Div2Component();
   public final TextViewBinder bulkActions = new TextViewBinder();
   public final Map<View, ImageLoadHandle> loadReferences = new HashMap<>();

   public DivView(Context context, DivDataTag divTag) {
      super(context);
      this.divTag = divTag;
      bulkActions.secondary = new ArrayList<VisibilityAction>();
      bulkActions.tertiary = this;
   }

   public void addLoadReference(ImageLoadHandle reference, View view) {
      loadReferences.put(view, reference);
   }
}
