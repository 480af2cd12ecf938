// Stand-in for the consent SDK's screen inset record: holds the four edges it is given.
package app.consent;

public class ScreenInset {
   public Integer top;
   public Integer left;
   public Integer right;
   public Integer bottom;
}
