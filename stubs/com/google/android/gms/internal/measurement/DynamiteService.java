// Stand-in for the measurement SDK's remote service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface DynamiteService {
    void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
}
