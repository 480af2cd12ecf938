// Replacement for appcompat's API 24 helper: a locale list from language tags.
package androidx.appcompat.app;

import android.os.LocaleList;

public final class LocaleListApi24 {
   public static LocaleList forLanguageTags(String tags) {
      return LocaleList.forLanguageTags(tags);
   }
}
