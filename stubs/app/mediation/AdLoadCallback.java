// Stand-in for the ads SDK's mediation load callback.
package app.mediation;

import app.ads.AdError;

public interface AdLoadCallback {
   void onAdFailedToLoad(AdError adError);

   Object onSuccess(Object ad);
}
