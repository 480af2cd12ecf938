// Stand-in for Google Play services' remote call: runs against a connected client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface l_2<A, R> {
    void accept(A client, R result) throws RemoteException;
}
