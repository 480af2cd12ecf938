// Stand-in for a font family's file entry: weight and style.
package fonts;

public final class FontEntry {
   public final int weight;
   public final boolean italic;

   public FontEntry(int weight, boolean italic) {
      this.weight = weight;
      this.italic = italic;
   }
}
