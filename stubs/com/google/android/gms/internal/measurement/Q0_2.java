// Replacement for the measurement SDK's audience results message: the value and set bits as words, newest timestamps and timestamp lists.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class Q0_2 {
    public final List<Long> valueBits = new ArrayList<>();
    public final List<Long> setBits = new ArrayList<>();
    public final List<D0_2> timestamps = new ArrayList<>();
    public final List<S0_2> timestampLists = new ArrayList<>();

    public static J1_2 newBuilder() {
        return new J1_2(new Q0_2(), message -> {
            Q0_2 from = (Q0_2) message;
            Q0_2 copy = new Q0_2();
            copy.valueBits.addAll(from.valueBits);
            copy.setBits.addAll(from.setBits);
            copy.timestamps.addAll(from.timestamps);
            copy.timestampLists.addAll(from.timestampLists);
            return copy;
        });
    }

    public static void addValueBits(Q0_2 message, List<Long> bits) {
        message.valueBits.addAll(bits);
    }

    public static void addSetBits(Q0_2 message, List<Long> bits) {
        message.setBits.addAll(bits);
    }

    public static void addTimestamps(Q0_2 message, List<D0_2> entries) {
        message.timestamps.addAll(entries);
    }

    public static void addTimestampLists(Q0_2 message, List<S0_2> entries) {
        message.timestampLists.addAll(entries);
    }
}
