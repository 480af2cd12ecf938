// Stand-in for the purchase library's ad revenue event: the ad's unit id and revenue as a bundle.
package app.revenue;

import android.os.Bundle;
import com.applovin.mediation.MaxAd;

public final class AdRevenueBundles {
   public static Bundle fromAd(MaxAd ad) {
      Bundle bundle = new Bundle();
      bundle.putString("adunitid", ad.getAdUnitId());
      bundle.putDouble("revenue", ad.getRevenue());
      return bundle;
   }
}
