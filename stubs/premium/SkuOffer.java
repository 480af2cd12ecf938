// Stand-in for the purchase library's offer known only by its product id.
package premium;

public final class SkuOffer implements Offer {
   private final String sku;

   public SkuOffer(String sku) {
      this.sku = sku;
   }

   @Override
   public String sku() {
      return sku;
   }
}
