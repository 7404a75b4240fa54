/*
 * Holds the linear (video) part of a VAST creative: its duration as written in the document
 * (HH:MM:SS) and the media files it offers.
 */
package vast.model

class Linear {
    var duration: String = ""
    var mediaFiles: ArrayList<MediaFile> = arrayListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Linear) return false
        if (duration != other.duration) return false
        if (mediaFiles != other.mediaFiles) return false
        return true
    }

    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + mediaFiles.hashCode()
        return result
    }

    override fun toString(): String {
        return "Linear(duration=$duration, mediaFiles=$mediaFiles)"
    }
}
