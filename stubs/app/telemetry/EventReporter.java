// Stand-in for the ads SDK's telemetry: keeps the events reported to it.
package app.telemetry;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class EventReporter {
    public final List<String> events = new ArrayList<>();

    public static void report(EventReporter reporter, Object requestInfo, String event, Pair<String, String> detail) {
        reporter.events.add(event + " " + detail.first + "=" + detail.second);
    }
}
