// Stand-in for the crash reporter's analytics event logger.
package events;

import android.os.Bundle;

public interface EventLogger {
   void logSkippedEvent(Bundle bundle);
}
