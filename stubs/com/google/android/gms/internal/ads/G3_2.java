// Replacement for Google Play services' binder proxy: sends a call to the service binder and reads the reply.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class G3_2 {
    public final IBinder d;
    public final String e;

    public G3_2(IBinder binder, String descriptor) {
        d = binder;
        e = descriptor;
    }

    public Parcel V3(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            d.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
