// Stand-in for the measurement SDK's listener wrapper.
package com.google.android.gms.internal.measurement;

import app.analytics.AnalyticsEventListener;

public class EventListenerWrapper {
    public final AnalyticsEventListener listener;

    public EventListenerWrapper(AnalyticsEventListener listener) {
        this.listener = listener;
    }
}
