// Stand-in for the ads SDK's native ad engine: keeps the paid event listener it is given.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import o1.M0;

public class NativeAdEngine {
    public M0 paidListener;

    public void v1(M0 listener) throws RemoteException {
        paidListener = listener;
    }
}
