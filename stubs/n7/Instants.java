// Replacement for threetenbp's Instant.from: epoch seconds and nanos in java.time.
package n7;

import java.time.DateTimeException;
import java.time.Instant;
import r7.ChronoField;
import r7.TemporalAccessor;

public class Instants {
    public static Instant from(TemporalAccessor temporal) {
        try {
            // Returns java.time's Instant, where threetenbp returns its own Instant.
            return Instant.ofEpochSecond(temporal.getLong(ChronoField.INSTANT_SECONDS), temporal.get(ChronoField.NANO_OF_SECOND));
        } catch (DateTimeException e) {
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " + temporal, e);
        }
    }
}
