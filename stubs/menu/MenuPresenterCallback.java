// Replacement for appcompat's menu presenter callback: told when a menu closes or a submenu opens.
package menu;

public interface MenuPresenterCallback {
   void onPanelChanged(MenuBuilder menu, boolean allMenusAreClosing);

   boolean onSubMenuOpened(MenuBuilder menu);
}
