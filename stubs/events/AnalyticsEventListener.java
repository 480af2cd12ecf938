// Replacement for the analytics connector's event listener: told of each event's parameters.
package events;

import android.os.Bundle;

public interface AnalyticsEventListener {
   void onEvent(Bundle params);
}
