// Replacement for the measurement SDK's newest-timestamp entry message: an index and a timestamp.
package com.google.android.gms.internal.measurement;

public final class D0_2 {
    public int index;
    public long timestamp;

    public static J1_2 newBuilder() {
        return new J1_2(new D0_2(), message -> {
            D0_2 copy = new D0_2();
            copy.index = ((D0_2) message).index;
            copy.timestamp = ((D0_2) message).timestamp;
            return copy;
        });
    }

    public static void setIndex(D0_2 message, int index) {
        message.index = index;
    }

    public static void setTimestamp(D0_2 message, long timestamp) {
        message.timestamp = timestamp;
    }
}
