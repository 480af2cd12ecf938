// Replacement for threetenbp's LocalDateTime.from: the local date and time queries joined in java.time.
package n7;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import r7.TemporalAccessor;
import r7.TemporalQueries;

public class LocalDateTimes {
    public static LocalDateTime from(TemporalAccessor temporal) {
        Object date = temporal.query(TemporalQueries.localDate);
        Object time = temporal.query(TemporalQueries.localTime);
        if (date == null || time == null) {
            throw new DateTimeException("Unable to obtain LocalDateTime from TemporalAccessor: " + temporal);
        }
        // Returns java.time's LocalDateTime, where threetenbp's from returns its own type.
        return LocalDateTime.of((LocalDate) date, (LocalTime) time);
    }
}
