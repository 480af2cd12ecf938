// Replacement for threetenbp's LocalDateTime.from: the local date and time queries joined in java.time.
package n7;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import r7.l_2;
import r7.n_2;

public class o_2 {
    public static LocalDateTime from(l_2 temporal) {
        Object date = temporal.query(n_2.f);
        Object time = temporal.query(n_2.g);
        if (date == null || time == null) {
            throw new DateTimeException("Unable to obtain LocalDateTime from TemporalAccessor: " + temporal);
        }
        return LocalDateTime.of((LocalDate) date, (LocalTime) time);
    }
}
