// Replacement for androidx.core's content info interface: clip, flags and source of a content payload.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
   ClipData getClip();

   int getFlags();

   int getSource();

   ContentInfo getContentInfo();
}
