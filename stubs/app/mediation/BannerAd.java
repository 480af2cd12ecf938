// Stand-in for the ads SDK's mediated banner ad: its view.
package app.mediation;

import android.view.View;

public interface BannerAd {
   View getView();
}
