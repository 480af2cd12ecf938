// Stand-in for DivKit's image model: the expressions the image binder reads.
package model;

import android.net.Uri;
import expression.Expression;

public class ImageModel {
   public Expression<Uri> imageUrl;
   public Expression<Boolean> preloadRequired;
   public Expression<String> preview;
   public Expression<Integer> placeholderColor;
   public Expression<Double> alpha;
   public AppearanceAnimation appearanceAnimation;
}
