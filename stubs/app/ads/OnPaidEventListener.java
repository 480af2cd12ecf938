// Stand-in for the ads SDK's paid event listener.
package app.ads;

import app.revenue.AdValue;

public interface OnPaidEventListener {
   void onPaidEvent(AdValue adValue);
}
