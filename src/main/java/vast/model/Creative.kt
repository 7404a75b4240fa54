/*
 * Holds one VAST creative: its sequence and id, the tracking URLs per event type (impression,
 * start and the quartiles), its linear part, the media file chosen from it and its call to action.
 */
package vast.model

class Creative {
    var sequence: Int = 0
    var id: Int = 0
    var trackingEvents: LinkedHashMap<String, ArrayList<Tracking>> = linkedMapOf()
    var linear: Linear = Linear()
    var mediaFile: MediaFile = MediaFile()
    var callToAction: CallToAction = CallToAction()

    /**
     * The linear part's duration (HH:MM:SS, optionally with .mmm) in whole seconds, 0 when unreadable.
     */
    val duration: Int
        get() = linear.duration.split(":").takeIf { it.size == 3 }?.let { (h, m, sec) ->
            val hours = h.toIntOrNull() ?: return@let 0
            val minutes = m.toIntOrNull() ?: return@let 0
            val seconds = sec.substringBefore('.').toIntOrNull() ?: return@let 0
            hours * 3600 + minutes * 60 + seconds
        } ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Creative) return false
        if (sequence != other.sequence) return false
        if (id != other.id) return false
        if (trackingEvents != other.trackingEvents) return false
        if (linear != other.linear) return false
        if (mediaFile != other.mediaFile) return false
        if (callToAction != other.callToAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sequence
        result = 31 * result + id
        result = 31 * result + trackingEvents.hashCode()
        result = 31 * result + linear.hashCode()
        result = 31 * result + mediaFile.hashCode()
        result = 31 * result + callToAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "Creative(sequence=$sequence, id=$id, trackingEvents=$trackingEvents, linear=$linear, mediaFile=$mediaFile, callToAction=$callToAction)"
    }
}
