/*
 * Holds one media-file record in five mutable fields, defaulting to empty strings and zero,
 * compared, hashed and printed by value across all five.
 */
package vast.model

class MediaFile {

    var delivery: String = ""
    var type: String = ""
    var width: Int = 0
    var height: Int = 0
    var url: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFile) return false
        if (delivery != other.delivery) return false
        if (type != other.type) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Fields fold in declaration order times 31, so width 2 and height 3 give 2*31+3 = 65 before
     * the url step, while swapped they give 95.
     */
    override fun hashCode(): Int {
        var result = delivery.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaFile(delivery=$delivery, type=$type, width=$width, height=$height, url=$url)"
    }
}
