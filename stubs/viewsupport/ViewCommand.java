// Replacement for androidx.core's accessibility view command.
package viewsupport;

import android.view.View;

public interface ViewCommand {
   boolean advance(View view);
}
