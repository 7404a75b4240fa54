/*
 * Holds the twelve mutable string fields of one native-ad item, all empty by default, and gives it
 * value equality, hashing and a printable form that each cover every field.
 */
package vast.model

class NativeItem {
    var logo: String = ""
    var name: String = ""
    var title: String = ""
    var adChannel: String = ""
    var adIdentity: String = ""
    var bodyCopy: String = ""
    var thumbnail: String = ""
    var subCopy: String = ""
    var landingButton: String = ""
    var landingTitle: String = ""
    var endCard: String = ""
    var coviLog: String = ""

    /**
     * Two items are equal only when all twelve strings match; the checks stop at the first field
     * that differs, and because every field is a non-null String no null handling is needed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeItem) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (adChannel != other.adChannel) return false
        if (adIdentity != other.adIdentity) return false
        if (bodyCopy != other.bodyCopy) return false
        if (thumbnail != other.thumbnail) return false
        if (subCopy != other.subCopy) return false
        if (landingButton != other.landingButton) return false
        if (landingTitle != other.landingTitle) return false
        if (endCard != other.endCard) return false
        if (coviLog != other.coviLog) return false
        return true
    }

    /**
     * Each field's hash is folded in declaration order with multiplier 31, so equal items always
     * hash alike; changing any field after the item is stored in a hash-based set or map changes
     * its hash and it can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = logo.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + adChannel.hashCode()
        result = 31 * result + adIdentity.hashCode()
        result = 31 * result + bodyCopy.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + subCopy.hashCode()
        result = 31 * result + landingButton.hashCode()
        result = 31 * result + landingTitle.hashCode()
        result = 31 * result + endCard.hashCode()
        result = 31 * result + coviLog.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeItem(logo=$logo, name=$name, title=$title, adChannel=$adChannel, adIdentity=$adIdentity, bodyCopy=$bodyCopy, thumbnail=$thumbnail, subCopy=$subCopy, landingButton=$landingButton, landingTitle=$landingTitle, endCard=$endCard, coviLog=$coviLog)"
    }

}
