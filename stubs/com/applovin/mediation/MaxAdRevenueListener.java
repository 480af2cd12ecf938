// Stand-in for the AppLovin revenue listener.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
   void onAdRevenuePaid(MaxAd ad);
}
