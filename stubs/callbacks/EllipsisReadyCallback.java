// Replacement for DivKit's ellipsis callback: hands the built ellipsis to the view.
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import textview.EllipsizedTextView;

public class EllipsisReadyCallback implements Function1<CharSequence, Unit> {
   private final EllipsizedTextView view;

   public EllipsisReadyCallback(EllipsizedTextView view, int kind) {
      this.view = view;
   }

   @Override
   public Unit invoke(CharSequence text) {
      view.setEllipsis(text);
      return Unit.INSTANCE;
   }
}
