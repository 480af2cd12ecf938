// Replacement for EmojiCompat's font request metadata loader: the font the font provider returned (the provider is not rebuilt), a lock and the callback.
package androidx.emoji2.text;

import android.content.Context;
import app.fonts.FontInfo;

public class q_2 {
   public final Context a;
   public final Object d = new Object();
   public LoaderCallback h;
   private final FontInfo font;

   public q_2(Context a, FontInfo font, LoaderCallback h) {
      this.a = a;
      this.font = font;
      this.h = h;
   }

   public FontInfo d() {
      return font;
   }

   public void b() {
      synchronized (d) {
         h = null;
      }
   }
}
