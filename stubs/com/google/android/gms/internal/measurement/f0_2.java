// Stand-in for the measurement SDK client: its event listeners, its service and its queued tasks.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class f0_2 {
    public final List<Object> c = new ArrayList<>();
    public DynamiteService g;
    public final List<Q_2> queued = new ArrayList<>();

    public void b(Q_2 task) {
        queued.add(task);
    }
}
