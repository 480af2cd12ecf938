// Stand-in for the purchase library's analytics: keeps the last offer shown.
package premium;

public final class Analytics {
   public String offerShownSku;
   public String offerShownSource;

   public void logOfferShown(String sku, String source) {
      offerShownSku = sku;
      offerShownSource = source;
   }
}
