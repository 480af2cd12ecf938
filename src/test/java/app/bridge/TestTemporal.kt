package app.bridge

import java.time.DateTimeException

// A temporal object for the query tests: the given fields, and fixed answers to some queries.
class TestTemporal(private val fields: Map<r7.ChronoField, Long>, private val answers: Map<r7.TemporalQuery<*>, Any?> = emptyMap()) : r7.TemporalAccessor {
    override fun isSupported(field: r7.ChronoField) = field in fields

    /**
     * A field missing from the map throws, as an unsupported field should.
     */
    override fun getLong(field: r7.ChronoField) = fields[field] ?: throw DateTimeException("Unsupported field: $field")

    /**
     * Membership is checked, not the value, so a query mapped to null answers null instead of
     * falling back to the default.
     */
    override fun query(query: r7.TemporalQuery<*>): Any? = if (query in answers) answers[query] else super.query(query)
}
