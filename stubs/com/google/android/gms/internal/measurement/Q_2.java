// Stand-in for the measurement SDK's queued task: what it is made with.
package com.google.android.gms.internal.measurement;

public class Q_2 {
    public final f0_2 a;
    public final b0_2 b;
    public final int c;

    public Q_2(f0_2 client, b0_2 listener, int kind) {
        a = client;
        b = listener;
        c = kind;
    }
}
