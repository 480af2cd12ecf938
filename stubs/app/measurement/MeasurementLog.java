// Replacement for the measurement SDK's log: one channel per level and monitoring kind.
package app.measurement;

import android.util.Log;
import app.logging.LogChannel;

public class MeasurementLog {
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorMonitored = new LogChannel(Log.ERROR);
    public final LogChannel errorNotMonitored = new LogChannel(Log.ERROR);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel warnMonitored = new LogChannel(Log.WARN);
    public final LogChannel warnNotMonitored = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
