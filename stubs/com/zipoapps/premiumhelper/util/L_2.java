// Stand-in for the purchase library's helpers: opens a link, and shows an offer's price from its billing details.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.android.billingclient.api.ProductDetails;
import premium.Offer;
import premium.ProductOffer;

public final class L_2 {
   public static void l(Activity activity, String url) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
   }

   public static CharSequence a(Context context, Offer offer) {
      ProductDetails.PricingPhase phase = firstPhase(offer);
      return phase == null ? offer.sku() : phase.formattedPrice;
   }

   public static CharSequence d(Context context, Offer offer) {
      ProductDetails.PricingPhase phase = firstPhase(offer);
      return phase == null ? "" : phase.formattedPrice + " / " + phase.billingPeriod;
   }

   private static ProductDetails.PricingPhase firstPhase(Offer offer) {
      if (!(offer instanceof ProductOffer)) return null;
      ProductDetails details = ((ProductOffer) offer).productDetails;
      if (details.getSubscriptionOfferDetails() == null || details.getSubscriptionOfferDetails().isEmpty()) return null;
      return details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
   }
}
