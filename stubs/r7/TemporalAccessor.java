// Replacement for threetenbp's temporal accessor: fields by ChronoField, and queries.
package r7;

public interface TemporalAccessor {
    boolean isSupported(ChronoField field);

    long getLong(ChronoField field);

    /**
     * threetenbp checks the field's range and throws DateTimeException; this throws
     * ArithmeticException, and only on int overflow.
     */
    default int get(ChronoField field) {
        return Math.toIntExact(getLong(field));
    }

    // The zone id, chronology and precision queries ask the object itself, which by default knows none.
    default Object query(TemporalQuery<?> query) {
        if (query == TemporalQueries.zoneId || query == TemporalQueries.chronology || query == TemporalQueries.precision) {
            return null;
        }
        return query.queryFrom(this);
    }
}
