// Replacement for EmojiCompat's font request metadata loader: the font the font provider returned (the provider is not rebuilt), a lock and the callback.
package androidx.emoji2.text;

import android.content.Context;
import app.fonts.FontInfo;

public class FontMetadataLoader {
   public final Context context;
   public final Object lock = new Object();
   public LoaderCallback callback;
   private final FontInfo font;

   public FontMetadataLoader(Context context, FontInfo font, LoaderCallback callback) {
      this.context = context;
      this.font = font;
      this.callback = callback;
   }

   public FontInfo fetchFont() {
      return font;
   }

   public void clearCallback() {
      synchronized (lock) {
         callback = null;
      }
   }
}
