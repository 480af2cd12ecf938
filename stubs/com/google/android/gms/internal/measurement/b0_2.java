// Stand-in for the measurement SDK's listener wrapper.
package com.google.android.gms.internal.measurement;

import app.analytics.AnalyticsEventListener;

public class b0_2 {
    public final AnalyticsEventListener a;

    public b0_2(AnalyticsEventListener listener) {
        a = listener;
    }
}
