/*
 * Holds a creative's call to action: the URL its button opens, empty by default, with value
 * equality, hashing and a printed form over it.
 */
package vast.model

class CallToAction {

    var url: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallToAction) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "CallToAction(url=$url)"
    }
}
