// Replacement for threetenbp's ChronoField: the fields that the queries read.
package r7;

public enum ChronoField {
    NANO_OF_SECOND,
    NANO_OF_DAY,
    EPOCH_DAY,
    INSTANT_SECONDS,
    OFFSET_SECONDS
}
