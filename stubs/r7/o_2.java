// Replacement for threetenbp's temporal query: reads one value from a temporal object.
package r7;

public interface o_2<R> {
    R queryFrom(l_2 temporal);
}
