// Stand-in for appcompat's delegate under its shrunk name: its window, context and the action menu it is asked to close.
package androidx.appcompat.app;

import android.content.Context;
import android.view.Window;
import menu.MenuBuilder;

public class I_2 extends t_2 {
   public Window window;
   public Context context;
   public MenuBuilder closedMenu;

   public void checkCloseActionMenu(MenuBuilder menu) {
      closedMenu = menu;
   }
}
