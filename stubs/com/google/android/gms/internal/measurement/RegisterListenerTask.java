// Stand-in for the measurement SDK's queued task: what it is made with.
package com.google.android.gms.internal.measurement;

public class RegisterListenerTask {
    public final MeasurementClient client;
    public final EventListenerWrapper listener;
    public final int kind;

    public RegisterListenerTask(MeasurementClient client, EventListenerWrapper listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }
}
