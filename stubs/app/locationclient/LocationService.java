// Stand-in for the location service's binder proxy.
package app.locationclient;

import android.os.IBinder;
import com.google.android.gms.internal.ads.G3_2;

public class LocationService extends G3_2 {
    public LocationService(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
