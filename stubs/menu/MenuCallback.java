// Replacement for appcompat's menu builder callback: told of a selected item and of a mode change.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
   boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

   void onMenuClosed(MenuBuilder menu);
}
