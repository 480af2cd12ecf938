// Replacement for threetenbp's TemporalQueries: the shared query instances.
package r7;

import app.bridge.AdOverlayHelper;
import app.bridge.ConfigParser;

public class TemporalQueries {
    public static final TemporalQuery<Object> zoneId = new ConfigParser(14);
    public static final TemporalQuery<Object> chronology = new AdOverlayHelper(15);
    public static final TemporalQuery<Object> precision = new ConfigParser(15);
    public static final TemporalQuery<Object> offset = new ConfigParser(16);
    public static final TemporalQuery<Object> localDate = new AdOverlayHelper(12);
    public static final TemporalQuery<Object> localTime = new ConfigParser(17);
}
