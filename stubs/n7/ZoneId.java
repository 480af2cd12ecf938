// Replacement for threetenbp's ZoneId: wraps java.time's zone id.
package n7;

public class ZoneId {
    public final java.time.ZoneId id;

    public ZoneId(java.time.ZoneId id) {
        this.id = id;
    }
}
