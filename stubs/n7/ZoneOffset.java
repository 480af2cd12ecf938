// Replacement for threetenbp's ZoneOffset: a fixed offset that answers OFFSET_SECONDS.
package n7;

import java.time.temporal.UnsupportedTemporalTypeException;
import r7.ChronoField;

public class ZoneOffset extends ZoneId implements r7.TemporalAccessor {
    public ZoneOffset(java.time.ZoneOffset offset) {
        super(offset);
    }

    /**
     * Always a new object; threetenbp caches offsets that are multiples of fifteen minutes.
     */
    public static ZoneOffset ofTotalSeconds(int totalSeconds) {
        return new ZoneOffset(java.time.ZoneOffset.ofTotalSeconds(totalSeconds));
    }

    @Override
    public boolean isSupported(ChronoField field) {
        return field == ChronoField.OFFSET_SECONDS;
    }

    @Override
    public long getLong(ChronoField field) {
        if (field != ChronoField.OFFSET_SECONDS) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return ((java.time.ZoneOffset) id).getTotalSeconds();
    }
}
