// Replacement for threetenbp's temporal accessor: fields by ChronoField, and queries.
package r7;

public interface l_2 {
    boolean isSupported(a_2 field);

    long getLong(a_2 field);

    default int get(a_2 field) {
        return Math.toIntExact(getLong(field));
    }

    // The zone id, chronology and precision queries ask the object itself, which by default knows none.
    default Object query(o_2<?> query) {
        if (query == n_2.a || query == n_2.b || query == n_2.c) {
            return null;
        }
        return query.queryFrom(this);
    }
}
