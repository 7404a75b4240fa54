/*
 * Yields chars from first toward last, adding step each time, and treats last as the final
 * element. hasMore is fixed once from the direction of step and is cleared when last is returned,
 * so a later next() throws.
 */
package text.ranges

/** An iterator over a progression of values of type `Char`. */
public class CharProgressionIterator(first: Char, last: Char, val step: Int) : Iterator<Char> {
    private val last: Char = last
    private var hasMore = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(
        last,
    ) >= 0
    /**
     * On an empty progression next starts at last, so the first next() matches last, finds hasMore
     * false and throws.
     */
    private var next = if (hasMore) first.code else last.code

    override fun hasNext(): Boolean = hasMore

    /**
     * Returns next char from the progression.
     * @throws NoSuchElementException when there are no more elements.
     */
    override fun next(): Char {
        val value = next
        if (value == last.code) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            // Only values other than last advance; reaching last stops advancing and clears
            // hasMore instead.
            next += step
        }
        return value.toChar()
    }
}
