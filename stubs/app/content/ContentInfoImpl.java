// Replacement for androidx.core's API 31 content info: wraps the platform ContentInfo.
package app.content;

import android.view.ContentInfo;

public final class ContentInfoImpl {
   public final ContentInfo info;

   public ContentInfoImpl(ContentInfo info) {
      this.info = info;
   }
}
