// Stand-in for the purchase library's offer: a product id.
package premium;

public interface Offer {
   String sku();
}
