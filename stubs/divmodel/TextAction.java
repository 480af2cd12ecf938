// Replacement for DivKit's action model: the link a click opens.
package divmodel;

import android.net.Uri;
import expression.Expression;

public class TextAction {
   public final Expression<Uri> url;

   public TextAction(Expression<Uri> url) {
      this.url = url;
   }
}
