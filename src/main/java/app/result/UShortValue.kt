/*
 * Wraps a Short and treats it as unsigned when comparing and printing.
 */
package app.result

// Unsigned 16-bit value, compared and printed without sign.
class UShortValue(val value: Short) : Comparable<UShortValue> {
    /**
     * Masking with 0xFFFF maps a stored -1 to 65535, so it sorts above a stored 1.
     */
    override fun compareTo(other: UShortValue): Int =
        (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    override fun equals(other: Any?): Boolean = other is UShortValue && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = (value.toInt() and 0xFFFF).toString()
}
