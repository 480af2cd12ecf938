// Replacement for threetenbp's ZoneOffset: a fixed offset that answers OFFSET_SECONDS.
package n7;

import java.time.ZoneOffset;
import java.time.temporal.UnsupportedTemporalTypeException;
import r7.a_2;

public class C_2 extends B_2 implements r7.l_2 {
    public C_2(ZoneOffset offset) {
        super(offset);
    }

    public static C_2 n(int totalSeconds) {
        return new C_2(ZoneOffset.ofTotalSeconds(totalSeconds));
    }

    @Override
    public boolean isSupported(a_2 field) {
        return field == a_2.OFFSET_SECONDS;
    }

    @Override
    public long getLong(a_2 field) {
        if (field != a_2.OFFSET_SECONDS) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return ((ZoneOffset) a).getTotalSeconds();
    }
}
