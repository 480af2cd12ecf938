// Replacement for threetenbp's LocalDate factory: hands on to java.time.
package n7;

import java.time.LocalDate;

public class i_2 {
    public static LocalDate t(long epochDay) {
        return LocalDate.ofEpochDay(epochDay);
    }
}
