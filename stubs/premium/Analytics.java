// Stand-in for the purchase library's analytics: keeps the last offer shown, the last paid impression and the last ad revenue.
package premium;

import android.os.Bundle;
import app.revenue.AdValue;

public final class Analytics {
   public String offerShownSku;
   public String offerShownSource;
   public String paidAdUnitId;
   public AdValue paidValue;
   public String paidAdapter;

   public void onPaidImpression(String adUnitId, AdValue value, String adapter) {
      paidAdUnitId = adUnitId;
      paidValue = value;
      paidAdapter = adapter;
   }
   public Bundle adRevenue;

   public void logOfferShown(String sku, String source) {
      offerShownSku = sku;
      offerShownSource = source;
   }

   public void logAdRevenue(Bundle bundle) {
      adRevenue = bundle;
   }
}
