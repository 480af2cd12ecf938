// Replacement for androidx.core's content info interface: clip, flags and source of a content payload.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
   ClipData getClip2();

   int getFlags2();

   int getSource2();

   ContentInfo getContentInfo();
}
