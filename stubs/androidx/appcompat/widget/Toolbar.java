// Stand-in for appcompat's Toolbar: its menu callback, menu view and menu host, and whether its overflow menu shows.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.core.view.MenuHostHelper;
import app.menu.MenuCallback;

public class Toolbar extends FrameLayout {
   public MenuCallback menuCallback;
   public final ToolbarMenuView menuView = new ToolbarMenuView();
   public final MenuHostHelper menuHostHelper = new MenuHostHelper();

   private boolean overflowShowing;

   public Toolbar(Context context) {
      super(context);
   }

   /**
    * Unlike Toolbar, true even without a menu view.
    */
   public boolean showOverflowMenu() {
      overflowShowing = true;
      return true;
   }

   public boolean isOverflowMenuShowing() {
      return overflowShowing;
   }
}
