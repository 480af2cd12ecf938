// Stand-in for appcompat's action menu presenter under its shrunk name: its menu and presenter callback.
package androidx.appcompat.widget;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class k_2 {
   public MenuBuilder menu;
   public MenuPresenterCallback callback;
}
