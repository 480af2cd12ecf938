// Stand-in for appcompat's action menu presenter under its shrunk name: its menu e and presenter callback g.
package androidx.appcompat.widget;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class k_2 {
   public MenuBuilder e;
   public MenuPresenterCallback g;
}
