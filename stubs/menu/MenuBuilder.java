// Replacement for appcompat's menu builder under its shrunk member names: hands on to appcompat's MenuBuilder.
package menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
   public MenuBuilder(Context context) {
      super(context);
   }

   public void suspendUpdates() {
      stopDispatchingItemsChanged();
   }

   public void resumeUpdates() {
      startDispatchingItemsChanged();
   }
}
