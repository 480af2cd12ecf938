// Stand-in for the purchase library's analytics: keeps the last offer shown and the last ad revenue.
package premium;

import android.os.Bundle;

public final class Analytics {
   public String offerShownSku;
   public String offerShownSource;
   public Bundle adRevenue;

   public void logOfferShown(String sku, String source) {
      offerShownSku = sku;
      offerShownSource = source;
   }

   public void logAdRevenue(Bundle bundle) {
      adRevenue = bundle;
   }
}
