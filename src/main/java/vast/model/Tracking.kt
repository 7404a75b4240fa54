/*
 * One tracking entry: fixed event and offset, replaceable url and mutable send counter, all used
 * in equality, hashing and printing.
 */
package vast.model

class Tracking(val event: String, val offset: Double, var url: String) {

    var sendCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tracking) return false
        if (event != other.event) return false
        // Boxed Double semantics: NaN equals NaN, 0.0 differs from -0.0
        if (offset.compareTo(other.offset) != 0) return false
        if (url != other.url) return false
        if (sendCount != other.sendCount) return false
        return true
    }

    /**
     * Double.hashCode agrees with the compareTo check, so NaN offsets hash alike; incrementing
     * sendCount changes the hash of an entry already held in a hash set.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + sendCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Tracking(event=$event, offset=$offset, url=$url, sendCount=$sendCount)"
    }

}
