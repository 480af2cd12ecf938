// Replacement for androidx.core's font info: a font file's weight and style, and for a fetched font its uri and result code.
package app.fonts;

import android.net.Uri;

public final class FontInfo {
   public final int weight;
   public final boolean italic;
   public Uri uri;
   public int resultCode;

   public FontInfo(int weight, boolean italic) {
      this.weight = weight;
      this.italic = italic;
   }

   public FontInfo(Uri uri, int weight, boolean italic, int resultCode) {
      this(weight, italic);
      this.uri = uri;
      this.resultCode = resultCode;
   }
}
