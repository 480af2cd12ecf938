// Stand-in for the ads SDK's signal generator: its reporter and request info.
package app.signals;

import app.telemetry.EventReporter;

public class SignalGenerator {
    public final EventReporter reporter;
    public final Object requestInfo;

    public SignalGenerator(EventReporter reporter, Object requestInfo) {
        this.reporter = reporter;
        this.requestInfo = requestInfo;
    }
}
