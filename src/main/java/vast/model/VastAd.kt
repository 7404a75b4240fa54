/*
 * Groups everything known about one ad: mutable text fields, fixed nested objects built with
 * default values, and an error record whose code decides how much toString prints. The nested
 * objects are val, so callers fill them in place rather than replacing them; VastAd itself keeps
 * identity equality since it overrides neither equals nor hashCode.
 */
package vast.model

class VastAd {

    var adId: String = ""
    var adSystem: String = ""
    var adTitle: String = ""
    var description: String = ""
    val creative: Creative = Creative().also { creative ->
        creative.sequence = 0
        creative.id = 0
        // A linked map keeps its keys in this insertion order, imp, start, then qtr1 to qtr4, and
        // each key starts with its own empty mutable list.
        creative.trackingEvents = linkedMapOf(
            "imp" to arrayListOf(),
            "start" to arrayListOf(),
            "qtr1" to arrayListOf(),
            "qtr2" to arrayListOf(),
            "qtr3" to arrayListOf(),
            "qtr4" to arrayListOf(),
        )
        creative.linear = Linear().also {
            it.duration = ""
            it.mediaFiles = arrayListOf()
        }
        creative.mediaFile = MediaFile().also {
            it.delivery = ""
            it.type = ""
            it.width = 0
            it.height = 0
            it.url = ""
        }
    }
    val nativeItem: NativeItem = NativeItem().also {
        it.logo = ""
        it.name = ""
        it.title = ""
        it.adChannel = ""
        it.adIdentity = ""
        it.bodyCopy = ""
        it.thumbnail = ""
        it.subCopy = ""
        it.landingButton = ""
        it.landingTitle = ""
        it.endCard = ""
        it.coviLog = ""
    }
    var playTypeAtpUrl: String = ""
    var playTypeCtpUrl: String = ""
    var viewableRate: Int = 100
    var videoAspectRatio: String = "16:9"
    val verification: Verification = Verification().also {
        it.vendor = ""
        it.apiFramework = ""
        it.browserOptional = ""
        it.javascriptResourceUrl = ""
        it.verificationParameters = ""
    }
    val error: VastAdError = VastAdError("", "")
    val vendor: Vendor = Vendor().also {
        it.name = ""
        it.role = ""
        it.body = ""
    }

    override fun toString(): String {
        // Only an error code of exactly E000 prints the full dump; the initial empty code, or any
        // other, prints just the two error fields, and verification and vendor are left out in
        // both forms.
        return when (error.errorCode == "E000") {
            true -> """
VastAd {
    adId = $adId
    adSystem = $adSystem
    adTitle = $adTitle
    description = $description
    creative = $creative
    nativeItem = $nativeItem
    playTypeAtpUrl = $playTypeAtpUrl
    playTypeCtpUrl = $playTypeCtpUrl
    viewableRate = $viewableRate
    videoAspectRatio = $videoAspectRatio
    errorCode = ${error.errorCode}
    errorMessage = ${error.errorMessage}
}
            """.trimIndent()

            else -> """
VastAd {
    errorCode = ${error.errorCode}
    errorMessage = ${error.errorMessage}
}
            """.trimIndent()
        }
    }

}
