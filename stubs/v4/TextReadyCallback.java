// Replacement for DivKit's rich text callback: shows the built text in the view.
package v4;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextReadyCallback implements Function1<CharSequence, Unit> {
   private final TextView view;

   public TextReadyCallback(TextView view, int kind) {
      this.view = view;
   }

   @Override
   public Unit invoke(CharSequence text) {
      view.setText(text);
      return Unit.INSTANCE;
   }
}
