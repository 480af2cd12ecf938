// Replacement for the measurement SDK's audience filter result: the filter's index, what it found and how its timestamp list is kept.
package app.measurement;

public final class MeasurementEvent {
    private final int index;
    private final boolean reset;
    private final boolean clear;
    public Boolean flagSet;
    public Boolean flagValue;
    public Long latestTimestamp;
    public Long eventTimestamp;

    public MeasurementEvent(int index, boolean reset, boolean clear) {
        this.index = index;
        this.reset = reset;
        this.clear = clear;
    }

    public int getIndex() {
        return index;
    }

    public boolean shouldReset() {
        return reset;
    }

    public boolean shouldClear() {
        return clear;
    }
}
