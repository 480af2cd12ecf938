// Stand-in for appcompat's toolbar wrapper that an action bar decorates: its toolbar.
package androidx.appcompat.widget;

public class ToolbarDecor {
   public final Toolbar toolbar;

   public ToolbarDecor(Toolbar toolbar) {
      this.toolbar = toolbar;
   }
}
