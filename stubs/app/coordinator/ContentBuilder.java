// Replacement for androidx.core's ContentInfoCompat builder: sets extras, link and flags, then builds.
package app.coordinator;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
   void setExtras(Bundle extras);

   void setLinkUri(Uri uri);

   void setFlags(int flags);

   ContentPayload build();
}
