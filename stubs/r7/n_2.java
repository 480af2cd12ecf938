// Replacement for threetenbp's TemporalQueries: the shared query instances.
package r7;

import app.bridge.AdOverlayHelper;
import app.bridge.ConfigParser;

public class n_2 {
    public static final o_2<Object> a = new ConfigParser(14);
    public static final o_2<Object> b = new AdOverlayHelper(15);
    public static final o_2<Object> c = new ConfigParser(15);
    public static final o_2<Object> e = new ConfigParser(16);
    public static final o_2<Object> f = new AdOverlayHelper(12);
    public static final o_2<Object> g = new ConfigParser(17);
}
