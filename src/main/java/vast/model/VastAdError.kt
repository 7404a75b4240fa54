/*
 * Pairs a mutable error code with its message, comparing, hashing and printing both; VastAd reads
 * errorCode to choose its full or short string form.
 */
package vast.model

class VastAdError(var errorCode: String, var errorMessage: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VastAdError) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    /**
     * The code hash is multiplied by 31 before the message hash is added.
     */
    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "VastAdError(errorCode=$errorCode, errorMessage=$errorMessage)"
    }

}
