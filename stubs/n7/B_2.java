// Replacement for threetenbp's ZoneId: wraps java.time's zone id.
package n7;

import java.time.ZoneId;

public class B_2 {
    public final ZoneId a;

    public B_2(ZoneId a) {
        this.a = a;
    }
}
