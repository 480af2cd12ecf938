// Replacement for the measurement SDK's error event sink.
package app.measurement;

import android.os.Bundle;

public interface ErrorEventSink {
    void logErrorEvent(Bundle params, String origin);
}
