// Stand-in for DivKit's fade animation model: the expressions the binder reads.
package model;

import expression.Expression;

public class AppearanceAnimation {
   public Expression<Long> duration;
   public Expression<AnimationInterpolator> interpolator;
   public Expression<Double> alpha;
   public Expression<Long> startDelay;
}
