// Stand-in for appcompat's ActionMenuPresenter: k() tells whether the overflow menu is showing.
package androidx.appcompat.widget;

public class OverflowPresenter {
   public boolean showing;

   public boolean k() {
      return showing;
   }
}
