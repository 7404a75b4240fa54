/*
 * The ad formats, with the name each has in the ad events sent to the server.
 */
package app.cynetia

enum class AdFormat(private val value: String) {
    BANNER("banner"),
    MREC("mrec"),
    INTERSTITIAL("interstitial"),
    REWARDED_VIDEO("rewarded_video"),
    NATIVE("native"),
    LIGHT_POPUP("light_popup");

    fun value(): String = value
}
