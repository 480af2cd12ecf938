// Stand-in for the ads SDK's ad web view: gives the activity it is shown in.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public interface AdWebView {
    Activity c0();
}
