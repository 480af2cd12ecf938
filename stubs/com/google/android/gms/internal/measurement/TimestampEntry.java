// Replacement for the measurement SDK's newest-timestamp entry message: an index and a timestamp.
package com.google.android.gms.internal.measurement;

public final class TimestampEntry {
    public int index;
    public long timestamp;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new TimestampEntry(), message -> {
            TimestampEntry copy = new TimestampEntry();
            copy.index = ((TimestampEntry) message).index;
            copy.timestamp = ((TimestampEntry) message).timestamp;
            return copy;
        });
    }

    public static void setIndex(TimestampEntry message, int index) {
        message.index = index;
    }

    public static void setTimestamp(TimestampEntry message, long timestamp) {
        message.timestamp = timestamp;
    }
}
