// Stand-in for appcompat's ActionMenuView: holds its presenter v, null while no menu is shown.
package androidx.appcompat.widget;

public class ToolbarMenuView {
   public OverflowPresenter v;
}
