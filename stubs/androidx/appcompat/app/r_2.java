// Replacement for appcompat's API 24 helper: a locale list from language tags.
package androidx.appcompat.app;

import android.os.LocaleList;

public final class r_2 {
   public static LocaleList a(String tags) {
      return LocaleList.forLanguageTags(tags);
   }
}
