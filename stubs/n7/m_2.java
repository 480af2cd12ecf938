// Replacement for threetenbp's LocalTime factory: hands on to java.time.
package n7;

import java.time.LocalTime;

public class m_2 {
    public static LocalTime j(long nanoOfDay) {
        return LocalTime.ofNanoOfDay(nanoOfDay);
    }
}
