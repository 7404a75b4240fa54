/*
 * Builds a new iterator over one stored value on each iterator call: 0 reads lines through
 * LineIterator, 1 passes a sequence block to sequenceIterator, 3 walks a string, 4 an array, and
 * any other kind an Iterable.
 */
package app.lines

import E5.ImpressionTracker2
import P9.ElementsIterable
import Q9.StringIterator

// kind chooses how value is turned into an iterator
class IterableAdapter<out T>(val value: Any, val kind: Int) : ElementsIterable<T> {
    constructor(block: suspend SequenceScope<T>.() -> Unit) : this(block, 1)

    override fun iterator(): Iterator<T> = when (kind) {
        0 -> LineIterator(this) as Iterator<T>
        1 -> ImpressionTracker2.sequenceIterator(value as suspend SequenceScope<T>.() -> Unit) as Iterator<T>
        // Every call returns this same stored iterator, so it can be consumed only once.
        2 -> value as Iterator<T>
        3 -> StringIterator(value as String) as Iterator<T>
        4 -> (value as Array<T>).iterator()
        else -> (value as Iterable<T>).iterator()
    }
}
