// Stand-in for the ads SDK's ad view base: an empty view group that holds the response info it is given.
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

public class BaseAdView extends ViewGroup {
   public ResponseInfo responseInfo;

   public BaseAdView(Context context) {
      super(context);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }
}
