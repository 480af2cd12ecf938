// Stand-in for the ads SDK's paid event listener.
package i1;

import app.revenue.AdValue;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
