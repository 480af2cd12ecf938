// Stand-in for the location service client: its binder, features and connection holder.
package app.locationclient;

import android.os.IBinder;
import com.google.android.gms.common.Feature;

public class LocationClient {
    private final IBinder binder;
    private final Feature[] features;
    public final ClientHolder clientHolder = new ClientHolder();

    public LocationClient(IBinder binder, Feature[] features) {
        this.binder = binder;
        this.features = features;
    }

    public Feature[] availableFeatures() {
        return features;
    }

    /**
     * Empty in this stub; the Play services client throws IllegalStateException when it is not
     * connected.
     */
    public void checkConnected() {
    }

    public Object service() {
        return new LocationService(binder);
    }
}
