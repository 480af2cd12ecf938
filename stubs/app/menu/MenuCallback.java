// Replacement for appcompat's MenuBuilder.Callback: told of a selected item and of a mode change.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
   boolean onMenuItemSelected(MenuModel menu, MenuItem item);

   void onMenuModeChange(MenuModel menu);
}
