package app.model

/**
 * Two instances are equal exactly when their packed ARGB ints match, so the same colour from
 * different sources compares equal.
 */
class Color2(val argb: Int) {
    override fun equals(other: Any?): Boolean {
        return other is Color2 && argb == other.argb
    }
    override fun hashCode(): Int = argb
    override fun toString(): String {
        return formatHex(argb)
    }
    companion object {
        /**
         * Converts ARGB int color to hexadecimal format.
         *
         * @param color The ARGB integer color.
         * @return The hexadecimal color string.
         */
        fun formatHex(color: Int): String {
            // toHexString drops leading zeros, so padding keeps all 8 digits: 0x0000FF00 gives
            // "ff00" and renders as "#0000FF00".
            return "#${Integer.toHexString(color).padStart(8, '0').uppercase()}"
        }
    }
}
