// Replacement for the measurement SDK's log forwarding component.
package app.measurement;

import app.base.Component;

public class LogForwarder extends Component {
    public LogForwarder(MeasurementRuntime runtime) {
        super(runtime);
    }
}
