// Replacement for the measurement SDK's audience result message: its index, whether it is new, the stored and the current results.
package com.google.android.gms.internal.measurement;

public final class B0_2 {
    public int index;
    public boolean complete;
    public Q0_2 previous;
    public Q0_2 current;

    public static J1_2 newBuilder() {
        return new J1_2(new B0_2(), message -> {
            B0_2 from = (B0_2) message;
            B0_2 copy = new B0_2();
            copy.index = from.index;
            copy.complete = from.complete;
            copy.previous = from.previous;
            copy.current = from.current;
            return copy;
        });
    }

    public static void setIndex(B0_2 message, int index) {
        message.index = index;
    }

    public static void setComplete(B0_2 message, boolean complete) {
        message.complete = complete;
    }

    public static void setPrevious(B0_2 message, Q0_2 previous) {
        message.previous = previous;
    }

    public static void setCurrent(B0_2 message, Q0_2 current) {
        message.current = current;
    }
}
