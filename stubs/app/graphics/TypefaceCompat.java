// Replacement for androidx.core's typeface helper: builds a typeface from a fetched font file.
package app.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import app.fonts.FontInfo;
import com.google.android.play.core.appupdate.b_2;

public final class TypefaceCompat {
   public static final TypefaceCompat IMPL = new TypefaceCompat();

   public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
      try {
         // Uses fonts[0] alone, ignoring style; androidx adds every font and matches style.
         Font font = new Font.Builder(b_2.mmap(context, fonts[0].uri)).setWeight(fonts[0].weight).setSlant(fonts[0].italic ? 1 : 0).build();
         return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(font).build()).build();
      } catch (Exception e) {
         return null;
      }
   }
}
