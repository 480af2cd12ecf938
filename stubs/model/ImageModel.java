// Stand-in for DivKit's image model: the expressions the image binder reads.
package model;

public class ImageModel {
   public Expression imageUrl;
   public Expression preloadRequired;
   public Expression preview;
   public Expression placeholderColor;
   public Expression alpha;
   public AppearanceAnimation appearanceAnimation;
}
