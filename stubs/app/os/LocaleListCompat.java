// Replacement for androidx.core's locale list.
package app.os;

import android.os.LocaleList;

public final class LocaleListCompat {
   public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));
   public final LocaleListWrapper impl;

   public LocaleListCompat(LocaleListWrapper impl) {
      this.impl = impl;
   }
}
