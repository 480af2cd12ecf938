// Replacement for EmojiCompat's metadata loader callback.
package androidx.emoji2.text;

import com.google.android.gms.internal.ads.Sa;

public interface LoaderCallback {
   void onLoaded(Sa metadataRepo);

   void onFailed(Throwable error);
}
