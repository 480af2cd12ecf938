package app.bridge

import java.time.DateTimeException

// A temporal object for the query tests: the given fields, and fixed answers to some queries.
class TestTemporal(private val fields: Map<r7.a_2, Long>, private val answers: Map<r7.o_2<*>, Any?> = emptyMap()) : r7.l_2 {
    override fun isSupported(field: r7.a_2) = field in fields

    override fun getLong(field: r7.a_2) = fields[field] ?: throw DateTimeException("Unsupported field: $field")

    override fun query(query: r7.o_2<*>): Any? = if (query in answers) answers[query] else super.query(query)
}
