// Replacement for appcompat's submenu builder: a menu with its parent menu.
package menu;

import android.content.Context;

/**
 * Unlike appcompat's submenu, nothing is forwarded to parentMenu, so item callbacks and root menu
 * lookups stay with this menu.
 */
public class SubMenuModel extends MenuBuilder {
   public final MenuBuilder parentMenu;

   public SubMenuModel(Context context, MenuBuilder parentMenu) {
      super(context);
      this.parentMenu = parentMenu;
   }
}
