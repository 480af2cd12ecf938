// Replacement for the measurement SDK's event logger.
package app.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params, boolean addToQueue, boolean notifyListeners, long timestamp);
}
