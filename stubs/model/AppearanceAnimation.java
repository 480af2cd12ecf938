// Stand-in for DivKit's fade animation model: the expressions the binder reads.
package model;

public class AppearanceAnimation {
   public Expression duration;
   public Expression interpolator;
   public Expression alpha;
   public Expression startDelay;
}
