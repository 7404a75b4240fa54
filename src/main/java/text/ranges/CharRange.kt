/*
 * Models an inclusive char range on top of CharProgression, which is empty when first's code
 * exceeds last's. All empty ranges compare equal to each other.
 */
package text.ranges

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) :
    CharProgression(start, endInclusive) {

    public fun isEmpty(): Boolean = first.code > last.code

    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1 so hashCode agrees with equals; for example 'a'..'b' gives
     * 97*31+98 = 3105.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else first.code * 31 + last.code

    override fun toString(): String = "$first..$last"
    public companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
