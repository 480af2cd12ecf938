// Stand-in for appcompat's Toolbar under its shrunk member names: menu callback Q, menu view c, menu host I, overflow shown v and showing p.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.core.view.MenuHostHelper;
import app.menu.MenuCallback;

public class Toolbar extends FrameLayout {
   public MenuCallback Q;
   public final ToolbarMenuView c = new ToolbarMenuView();
   public final MenuHostHelper I = new MenuHostHelper();

   private boolean overflowShowing;

   public Toolbar(Context context) {
      super(context);
   }

   public boolean v() {
      overflowShowing = true;
      return true;
   }

   public boolean p() {
      return overflowShowing;
   }
}
