// Stand-in for appcompat's ActionMenuView: holds its presenter, null while no menu is shown.
package androidx.appcompat.widget;

public class ToolbarMenuView {
   public OverflowPresenter presenter;
}
