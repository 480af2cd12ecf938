// Replacement for androidx.core's platform locale list wrapper.
package app.os;

import android.os.LocaleList;

public final class LocaleListWrapper {
   private final LocaleList list;

   public LocaleListWrapper(LocaleList list) {
      this.list = list;
   }

   public boolean isEmpty() {
      return list.isEmpty();
   }
}
