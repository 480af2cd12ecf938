// Stand-in for the AppLovin ad: its unit id and paid revenue.
package com.applovin.mediation;

public interface MaxAd {
   String getAdUnitId();

   double getRevenue();
}
