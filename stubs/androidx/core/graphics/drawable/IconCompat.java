// Replacement for androidx.core's IconCompat with the members this app calls: an icon from a resource id.
package androidx.core.graphics.drawable;

public class IconCompat {
   public static final int TYPE_RESOURCE = 2;

   private final int type;
   private final int resId;

   private IconCompat(int type, int resId) {
      this.type = type;
      this.resId = resId;
   }

   public static IconCompat b(int resId) {
      return new IconCompat(TYPE_RESOURCE, resId);
   }

   public int getType() {
      return type;
   }

   public int getResId() {
      return resId;
   }
}
