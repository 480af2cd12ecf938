// Replacement for threetenbp's temporal query: reads one value from a temporal object.
package r7;

public interface TemporalQuery<R> {
    R queryFrom(TemporalAccessor temporal);
}
