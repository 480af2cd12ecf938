// Stand-in for the ads SDK's background task: holds its owner, kind and argument; kind 2 records the recreating activity's token, kind 3 unregisters the recreate callbacks.
package com.google.android.gms.internal.ads;

import android.app.Application;
import app.compat.LifecycleCheckCallbacks;

public final class Nu implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public Nu(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((LifecycleCheckCallbacks) owner).currentlyRecreatingToken = argument;
        } else if (kind == 3) {
            ((Application) owner).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) argument);
        }
    }
}
