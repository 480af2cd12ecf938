// Stand-in for the purchase library's analytics: keeps the last offer, paid impression, ad revenue and event, and the ad impressions and clicks by format.
package premium;

import ads.AdFormat;
import android.os.Bundle;
import android.util.Pair;
import app.revenue.AdValue;
import java.util.ArrayList;
import java.util.List;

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

   public Pair<String, Bundle> lastEvent;

   public Pair<String, Bundle> b(String name, boolean once, Bundle params) {
      return new Pair<>(name, params);
   }

   public void p(Pair<String, Bundle> event) {
      lastEvent = event;
   }

   public final List<AdFormat> impressions = new ArrayList<>();
   public final List<AdFormat> clicks = new ArrayList<>();

   public void logAdImpression(AdFormat format, String adUnitId) {
      impressions.add(format);
   }

   public static void logAdClick(Analytics analytics, AdFormat format) {
      analytics.clicks.add(format);
   }
}
