// Stand-in for appcompat's delegate under its shrunk name: its window n and the action menu it is asked to close.
package androidx.appcompat.app;

import android.view.Window;
import menu.MenuBuilder;

public class I_2 {
   public Window n;
   public MenuBuilder closedMenu;

   public void s(MenuBuilder menu) {
      closedMenu = menu;
   }
}
