// Stand-in for appcompat's toolbar action bar under its shrunk name: its decor toolbar, window callback and menu.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.widget.ToolbarDecor;

public class T {
   public ToolbarDecor decorToolbar;
   public Window.Callback windowCallback;
   public Menu menu;

   public Menu t() {
      return menu;
   }
}
