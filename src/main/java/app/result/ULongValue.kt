/*
 * Unsigned 64-bit value held in a Long, the element type of ReadOnlyULongCollection; compared and
 * printed without sign, like UShortValue.
 */
package app.result

class ULongValue(val value: Long) : Comparable<ULongValue> {
    override fun compareTo(other: ULongValue): Int = java.lang.Long.compareUnsigned(value, other.value)

    override fun equals(other: Any?): Boolean = other is ULongValue && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = java.lang.Long.toUnsignedString(value)
}
