// Stand-in for the purchase library's offer loader: gives back only the offers it is given, by configured product id.
package premium;

import com.zipoapps.premiumhelper.util.B_2;
import com.zipoapps.premiumhelper.util.C_2;
import config.ConfigKey;
import config.ConfigKeys;
import java.util.HashMap;
import java.util.Map;

public final class Offers {
   private final ConfigKeys config;
   private final Map<String, Offer> offers = new HashMap<>();

   public Offers(ConfigKeys config) {
      this.config = config;
   }

   public void put(Offer offer) {
      offers.put(offer.sku(), offer);
   }

   public Object loadOffer(ConfigKey key) {
      Offer offer = offers.get((String) config.get(key));
      return offer != null ? new C_2(offer) : new B_2(new IllegalStateException("No offer for " + key.name));
   }
}
