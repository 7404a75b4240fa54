/*
 * The colours and close label of a light pop-up ad (LightPopupAd2 styles its layout with them).
 */
package V7

data class PopupOptions(
    val backgroundColor: Int,
    val adMainTint: Int,
    val adMarkTextColor: Int,
    val adMarkBackgroundColor: Int,
    val titleColor: Int,
    val bodyColor: Int,
    val ctaBackgroundTint: Int,
    val ctaTextColor: Int,
    val closeText: String,
    val closeColor: Int,
)
