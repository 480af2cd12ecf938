// Replacement for WorkManager's network state: connected, metered and not roaming.
package trackers;

public class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }
}
