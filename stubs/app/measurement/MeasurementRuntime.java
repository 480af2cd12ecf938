// Replacement for the measurement SDK's runtime: its log channels and per-app config.
package app.measurement;

public class MeasurementRuntime {
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementConfig config = new MeasurementConfig();

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
