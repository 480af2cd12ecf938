// Stand-in for the consent SDK's ad id info: the advertising id and the limit-ad-tracking flag.
package adid;

public class AdIdInfo {
    public final String id;
    public final boolean limitAdTrackingEnabled;

    public AdIdInfo(String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
