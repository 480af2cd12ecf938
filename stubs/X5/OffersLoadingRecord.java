// Replacement for the purchase library's offers loading record: load and cache times, cache use, screen and failed products.
package X5;

import java.util.List;

public final class OffersLoadingRecord {
   public long offersStartLoadingTime;
   public long offersEndLoadingTime;
   public boolean offersCacheHit;
   public String screenName;
   public long updateOffersCacheStartTime;
   public long updateOffersCacheEndTime;
   public List<String> failedSkuList;
   public boolean cachePrepared;

   public long calculateDuration(long end, long start) {
      return end == 0 || start == 0 ? 0 : end - start;
   }

   public String booleanToString(boolean value) {
      return value ? "true" : "false";
   }

   public String listToCsv(List<String> list) {
      return list == null ? "" : String.join(",", list);
   }
}
