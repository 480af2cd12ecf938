// Stand-in for the ads SDK's banner view: keeps whether it was destroyed.
package app.ads;

import android.content.Context;

public class AdView extends BaseAdView {
   public boolean destroyed;

   public AdView(Context context) {
      super(context);
   }

   /**
    * Only sets the flag, unlike the ads SDK's banner view, whose destroy releases the loaded ad.
    */
   public void destroy() {
      destroyed = true;
   }
}
