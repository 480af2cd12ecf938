// Replacement for appcompat's API 33 helpers: reads and sets the app locales through the locale manager.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerApi33 {
   public static LocaleList getApplicationLocales(Object localeManager) {
      return ((LocaleManager) localeManager).getApplicationLocales();
   }

   public static void setApplicationLocales(Object localeManager, LocaleList locales) {
      ((LocaleManager) localeManager).setApplicationLocales(locales);
   }
}
