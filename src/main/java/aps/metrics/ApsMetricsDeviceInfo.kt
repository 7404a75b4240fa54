/*
 * Nullable device fields, plus a fixed OS name "android" and app type "app" that sit outside the
 * constructor and so outside equals and copy.
 */
package aps.metrics

data class ApsMetricsDeviceInfo(
    val platformCategory: String?,
    val screenSize: String?,
    val deviceType: String?,
    val connectionType: String?,
    val platformCategoryVersion: String?,
) {
    val osName = "android"

    val appType = "app"
}
