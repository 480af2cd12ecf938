/*
 * Pairs an epoch instant with a time zone, and orders, compares and hashes timestamps by the
 * instant minus the zone's raw offset. The string form comes from a UTC calendar of the raw epoch
 * value.
 */
package app.model

import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Local timestamp with its time zone.
 */
class LocalTimestamp(val epochMillis: Long, val timeZone: TimeZone) : Comparable<LocalTimestamp> {
    companion object {
        val UTC = SimpleTimeZone(0, "UTC")
    }
    /**
     * Created on first access and then reused by toString.
     */
    val calendar: Calendar by lazy(LazyThreadSafetyMode.NONE) {
        Calendar.getInstance(UTC).apply { timeInMillis = epochMillis }
    }
    // shifted by the time zone's raw offset; used for ordering and equality
    val adjustedMillis = epochMillis - timeZone.rawOffset
    /**
     * Example: epoch 10,000,000 in a zone with raw offset 3,600,000 gives 6,400,000, so it equals
     * a UTC timestamp at 6,400,000.
     */
    override fun compareTo(other: LocalTimestamp) = adjustedMillis.compareTo(other.adjustedMillis)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalTimestamp) return false
        return adjustedMillis == other.adjustedMillis
    }
    override fun hashCode() = adjustedMillis.hashCode()
    override fun toString(): String {
        val calendar = calendar
        val year = calendar.get(Calendar.YEAR)
        val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
        val day = (calendar.get(Calendar.DAY_OF_MONTH)).toString().padStart(2, '0')
        val hour = calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
        val minutes = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        val seconds = calendar.get(Calendar.SECOND).toString().padStart(2, '0')
        // The result reads year-month-day hour:minute:second, with every field after the year
        // padded to two digits.
        return "" + year + "-" + month + "-" + day +  " " +  hour + ":" + minutes + ":" + seconds
    }
}
