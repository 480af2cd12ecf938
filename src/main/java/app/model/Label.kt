/*
 * Wraps a text string, comparing, hashing and printing by that text alone.
 */
package app.model

class Label(val text: String) {
    override fun equals(other: Any?): Boolean {
        return other is Label && text == other.text
    }

    override fun hashCode() = text.hashCode()
    override fun toString(): String {
        return text
    }
}
