// Replacement for the measurement SDK's timestamp list message: an index and its timestamps.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class TimestampList {
    public int index;
    public final List<Long> timestamps = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new TimestampList(), message -> {
            TimestampList copy = new TimestampList();
            copy.index = ((TimestampList) message).index;
            copy.timestamps.addAll(((TimestampList) message).timestamps);
            return copy;
        });
    }

    public static void setIndex(TimestampList message, int index) {
        message.index = index;
    }

    /**
     * Null entries are kept here, unlike protobuf-lite's repeated-field addAll, which throws
     * NullPointerException on them.
     */
    public static void addTimestamps(TimestampList message, List<Long> timestamps) {
        message.timestamps.addAll(timestamps);
    }
}
