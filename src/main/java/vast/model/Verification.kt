/*
 * Holds five mutable strings describing one verification entry, empty by default, and compares,
 * hashes and prints them by value. VastAd holds one such instance in a val field.
 */
package vast.model

class Verification {

    var vendor: String = ""
    var apiFramework: String = ""
    var browserOptional: String = ""
    var javascriptResourceUrl: String = ""
    var verificationParameters: String = ""

    /**
     * Equality requires all five strings to match, and hashCode folds the same five in the same
     * order, so equal objects always share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Verification) return false
        if (vendor != other.vendor) return false
        if (apiFramework != other.apiFramework) return false
        if (browserOptional != other.browserOptional) return false
        if (javascriptResourceUrl != other.javascriptResourceUrl) return false
        if (verificationParameters != other.verificationParameters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = vendor.hashCode()
        result = 31 * result + apiFramework.hashCode()
        result = 31 * result + browserOptional.hashCode()
        result = 31 * result + javascriptResourceUrl.hashCode()
        result = 31 * result + verificationParameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "Verification(vendor=$vendor, apiFramework=$apiFramework, browserOptional=$browserOptional, javascriptResourceUrl=$javascriptResourceUrl, verificationParameters=$verificationParameters)"
    }

}
