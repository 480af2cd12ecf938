// Stand-in for the purchase library's offer with billing details.
package premium;

import com.android.billingclient.api.ProductDetails;

public final class ProductOffer implements Offer {
   public final ProductDetails productDetails;

   public ProductOffer(ProductDetails productDetails) {
      this.productDetails = productDetails;
   }

   @Override
   public String sku() {
      return productDetails.productId;
   }
}
