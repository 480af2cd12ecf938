// Stand-in for appcompat's toolbar wrapper that an action bar decorates: the toolbar a.
package androidx.appcompat.widget;

public class ToolbarDecor {
   public final Toolbar a;

   public ToolbarDecor(Toolbar toolbar) {
      a = toolbar;
   }
}
