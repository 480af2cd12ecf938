// Stand-in for the ads SDK's native ad engine: keeps the paid event listener it is given.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import o1.PaidEventListenerWrapper;

public class NativeAdEngine {
    public PaidEventListenerWrapper paidListener;

    public void setOnPaidEventListener(PaidEventListenerWrapper listener) throws RemoteException {
        paidListener = listener;
    }
}
