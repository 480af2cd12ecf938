// Replacement for androidx.core's typeface helper: builds a typeface from a fetched font file.
package app.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import app.fonts.FontInfo;

public final class TypefaceCompat {
   public static final TypefaceCompat IMPL = new TypefaceCompat();

   public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
      try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r", null)) {
         return new Typeface.Builder(pfd.getFileDescriptor()).setWeight(fonts[0].weight).setItalic(fonts[0].italic).build();
      } catch (Exception e) {
         return null;
      }
   }
}
