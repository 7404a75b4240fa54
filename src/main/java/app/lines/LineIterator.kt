/*
 * Yields lines lazily from the adapter's value, which must be a BufferedReader: hasNext reads one
 * line ahead and next hands it out.
 */
package app.lines

import java.io.BufferedReader
import java.util.NoSuchElementException

class LineIterator(private val source: IterableAdapter<*>) : Iterator<String> {
    private var pendingLine: String? = null
    private var exhausted = false

    override fun hasNext(): Boolean {
        // Reading only when nothing is buffered keeps repeated hasNext calls from skipping lines,
        // and after readLine returns null no further reads happen.
        if (pendingLine == null && !exhausted) {
            val nextLine = (source.value as BufferedReader).readLine()
            if (nextLine == null)
                exhausted = true
            pendingLine = nextLine
        }
        return pendingLine != null
    }

    override fun next(): String {
        if (hasNext()) {
            val result = pendingLine!!
            pendingLine = null
            return result
        } else
            throw NoSuchElementException()
    }
}
