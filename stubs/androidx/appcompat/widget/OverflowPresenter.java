// Stand-in for appcompat's ActionMenuPresenter: tells whether the overflow menu is showing.
package androidx.appcompat.widget;

public class OverflowPresenter {
   public boolean showing;

   public boolean isOverflowMenuShowing() {
      return showing;
   }
}
