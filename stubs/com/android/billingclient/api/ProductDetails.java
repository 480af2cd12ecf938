// Stand-in for the billing library's product details: holds the subscription offers it is given.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
   public final String productId;
   private final List<SubscriptionOfferDetails> offers;

   public ProductDetails(String productId, List<SubscriptionOfferDetails> offers) {
      this.productId = productId;
      this.offers = offers;
   }

   /**
    * Returns the list exactly as given. The billing library returns null here for one-time
    * products, which have no subscription offers.
    */
   public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
      return offers;
   }

   public static final class SubscriptionOfferDetails {
      private final PricingPhases phases;

      public SubscriptionOfferDetails(List<PricingPhase> phases) {
         this.phases = new PricingPhases(phases);
      }

      public PricingPhases getPricingPhases() {
         return phases;
      }
   }

   public static final class PricingPhases {
      private final List<PricingPhase> list;

      PricingPhases(List<PricingPhase> list) {
         this.list = list;
      }

      public List<PricingPhase> getPricingPhaseList() {
         return list;
      }
   }

   public static final class PricingPhase {
      public final String formattedPrice;
      public final String billingPeriod;
      private final int recurrenceMode;

      public PricingPhase(String formattedPrice, String billingPeriod, int recurrenceMode) {
         this.formattedPrice = formattedPrice;
         this.billingPeriod = billingPeriod;
         this.recurrenceMode = recurrenceMode;
      }

      public int getRecurrenceMode() {
         return recurrenceMode;
      }
   }
}
