// Stand-in for the purchase library's rate dialog style: button colours.
package rate;

public class RateStyle {
   public final Integer disabledColor;
   public final int selectedColor;

   public RateStyle(Integer disabledColor, int selectedColor) {
      this.disabledColor = disabledColor;
      this.selectedColor = selectedColor;
   }
}
