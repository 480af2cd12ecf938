// Replacement for the measurement SDK's event listener: told of each analytics event.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
   void onEvent(Bundle params, String name);
}
