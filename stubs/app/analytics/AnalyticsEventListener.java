// Replacement for the measurement SDK's event listener.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(Bundle params, String name);
}
