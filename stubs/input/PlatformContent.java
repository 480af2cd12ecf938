// Replacement for androidx.core's API 25 input content info: hands on to the platform's InputContentInfo.
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformContent {
   public final InputContentInfo info;

   public PlatformContent(Uri uri, ClipDescription description, Uri linkUri) {
      info = new InputContentInfo(uri, description, linkUri);
   }
}
