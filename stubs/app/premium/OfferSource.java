// Stand-in for the purchase library's offer sources.
package app.premium;

public enum OfferSource {
   PREFERENCE
}
