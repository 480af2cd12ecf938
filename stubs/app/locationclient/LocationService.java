// Stand-in for the location service's binder proxy.
package app.locationclient;

import android.os.IBinder;
import com.google.android.gms.internal.ads.BinderProxy;

public class LocationService extends BinderProxy {
    public LocationService(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
