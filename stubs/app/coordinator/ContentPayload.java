// Replacement for androidx.core's ContentInfoCompat: holds the content info it is built from.
package app.coordinator;

import app.content.ContentInfoImpl;

public final class ContentPayload {
   public final ContentInfoImpl impl;

   public ContentPayload(ContentInfoImpl impl) {
      this.impl = impl;
   }
}
