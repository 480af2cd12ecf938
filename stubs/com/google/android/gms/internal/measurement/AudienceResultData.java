// Replacement for the measurement SDK's audience results message: the value and set bits as words, newest timestamps and timestamp lists.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class AudienceResultData {
    public final List<Long> valueBits = new ArrayList<>();
    public final List<Long> setBits = new ArrayList<>();
    public final List<TimestampEntry> timestamps = new ArrayList<>();
    public final List<TimestampList> timestampLists = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AudienceResultData(), message -> {
            AudienceResultData from = (AudienceResultData) message;
            AudienceResultData copy = new AudienceResultData();
            copy.valueBits.addAll(from.valueBits);
            copy.setBits.addAll(from.setBits);
            copy.timestamps.addAll(from.timestamps);
            copy.timestampLists.addAll(from.timestampLists);
            return copy;
        });
    }

    /**
     * Null entries are kept here, unlike protobuf-lite's repeated-field addAll, which throws
     * NullPointerException on them; the other adders below behave the same way.
     */
    public static void addValueBits(AudienceResultData message, List<Long> bits) {
        message.valueBits.addAll(bits);
    }

    public static void addSetBits(AudienceResultData message, List<Long> bits) {
        message.setBits.addAll(bits);
    }

    public static void addTimestamps(AudienceResultData message, List<TimestampEntry> entries) {
        message.timestamps.addAll(entries);
    }

    public static void addTimestampLists(AudienceResultData message, List<TimestampList> entries) {
        message.timestampLists.addAll(entries);
    }
}
