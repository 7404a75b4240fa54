/*
 * Exposes a LongArray as a read-only collection of ULongValue, answering size, emptiness and
 * membership straight from the array. Iteration goes through ULongArrayIterator, and toString
 * prints the array contents.
 */
package app.result

import app.iterators.ULongArrayIterator

// Read-only collection view over unsigned 64-bit values stored in a LongArray.
class ReadOnlyULongCollection(val values: LongArray) : Collection<ULongValue> {
    override val size: Int get() = values.size
    override fun contains(element: ULongValue): Boolean = values.contains(element.value)
    override fun containsAll(elements: Collection<ULongValue>): Boolean =
        (elements as Collection<*>).all { it is ULongValue && values.contains(it.value) }
    override fun isEmpty(): Boolean = values.isEmpty()
    override fun iterator(): Iterator<ULongValue> = ULongArrayIterator(values, 6)
    // Backing arrays are compared by reference, not by content.
    override fun equals(other: Any?): Boolean = other is ReadOnlyULongCollection && values == other.values
    /**
     * The hash is built from the array contents.
     */
    override fun hashCode(): Int = values.contentHashCode()
    override fun toString(): String = "ULongArray(storage=${values.contentToString()})"
}
