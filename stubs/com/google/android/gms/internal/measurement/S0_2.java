// Replacement for the measurement SDK's timestamp list message: an index and its timestamps.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class S0_2 {
    public int index;
    public final List<Long> timestamps = new ArrayList<>();

    public static J1_2 newBuilder() {
        return new J1_2(new S0_2(), message -> {
            S0_2 copy = new S0_2();
            copy.index = ((S0_2) message).index;
            copy.timestamps.addAll(((S0_2) message).timestamps);
            return copy;
        });
    }

    public static void setIndex(S0_2 message, int index) {
        message.index = index;
    }

    public static void addTimestamps(S0_2 message, List<Long> timestamps) {
        message.timestamps.addAll(timestamps);
    }
}
