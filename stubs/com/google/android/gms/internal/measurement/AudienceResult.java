// Replacement for the measurement SDK's audience result message: its index, whether it is new, the stored and the current results.
package com.google.android.gms.internal.measurement;

public final class AudienceResult {
    public int index;
    public boolean complete;
    public AudienceResultData previous;
    public AudienceResultData current;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AudienceResult(), message -> {
            AudienceResult from = (AudienceResult) message;
            AudienceResult copy = new AudienceResult();
            copy.index = from.index;
            copy.complete = from.complete;
            copy.previous = from.previous;
            copy.current = from.current;
            return copy;
        });
    }

    public static void setIndex(AudienceResult message, int index) {
        message.index = index;
    }

    public static void setComplete(AudienceResult message, boolean complete) {
        message.complete = complete;
    }

    /**
     * Null is stored here, unlike a protobuf-lite message-field setter, which throws
     * NullPointerException on null.
     */
    public static void setPrevious(AudienceResult message, AudienceResultData previous) {
        message.previous = previous;
    }

    public static void setCurrent(AudienceResult message, AudienceResultData current) {
        message.current = current;
    }
}
