// Replacement for appcompat's stored app locales: reads the language tags from the locales record file.
package app.locale;

import android.content.Context;
import android.util.Xml;
import java.io.FileInputStream;
import org.xmlpull.v1.XmlPullParser;

public final class LocaleStorage {
   public static String readStoredLocales(Context context) {
      try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
         XmlPullParser parser = Xml.newPullParser();
         parser.setInput(in, "UTF-8");
         for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
               return parser.getAttributeValue(null, "application_locales");
            }
         }
      } catch (Exception ignored) {
      }
      return "";
   }
}
