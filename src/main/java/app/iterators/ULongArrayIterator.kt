/*
 * Walks a LongArray front to back, handing each element out as a ULongValue. ReadOnlyULongCollection
 * builds it with kind 6, the only kind in the tree.
 */
package app.iterators

import app.result.ULongValue

class ULongArrayIterator(private val values: LongArray, val kind: Int) : Iterator<ULongValue> {
    private var index = 0

    override fun hasNext(): Boolean = index < values.size

    override fun next(): ULongValue {
        if (index >= values.size) throw NoSuchElementException(index.toString())
        return ULongValue(values[index++])
    }
}
