// Stand-in for the measurement SDK client: its event listeners, its service and its queued tasks.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementClient {
    public final List<Object> eventListeners = new ArrayList<>();
    public DynamiteService service;
    public final List<RegisterListenerTask> queued = new ArrayList<>();

    public void enqueue(RegisterListenerTask task) {
        queued.add(task);
    }
}
