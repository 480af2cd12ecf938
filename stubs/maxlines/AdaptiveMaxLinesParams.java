// Replacement for DivKit's adaptive max lines parameters: shown lines and the fewest lines worth hiding.
package maxlines;

public class AdaptiveMaxLinesParams {
   public final int maxLines;
   public final int minHiddenLines;

   public AdaptiveMaxLinesParams(int maxLines, int minHiddenLines) {
      this.maxLines = maxLines;
      this.minHiddenLines = minHiddenLines;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof AdaptiveMaxLinesParams && ((AdaptiveMaxLinesParams) o).maxLines == maxLines
            && ((AdaptiveMaxLinesParams) o).minHiddenLines == minHiddenLines;
   }

   @Override
   public int hashCode() {
      return 31 * maxLines + minHiddenLines;
   }
}
