// Stand-in for the ads SDK's background task: holds its owner, kind and argument; its work is the SDK's.
package com.google.android.gms.internal.ads;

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
    }
}
