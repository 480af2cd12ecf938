// Replacement for threetenbp's Instant.from: epoch seconds and nanos in java.time.
package n7;

import java.time.DateTimeException;
import java.time.Instant;
import r7.a_2;
import r7.l_2;

public class d_2 {
    public static Instant from(l_2 temporal) {
        try {
            return Instant.ofEpochSecond(temporal.getLong(a_2.INSTANT_SECONDS), temporal.get(a_2.NANO_OF_SECOND));
        } catch (DateTimeException e) {
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " + temporal, e);
        }
    }
}
