/*
 * Binds a native ad into an app layout: the layout's root and the ids of its title, body,
 * call-to-action, icon and media views, and the corner that takes the ad-choices mark.
 */
package ad.popup

import android.view.View

data class AdBinder(
    val root: View,
    val titleViewId: Int,
    val bodyViewId: Int,
    val callToActionViewId: Int?,
    val iconViewId: Int,
    val mediaViewId: Int?,
    val optionsPosition: CornerPosition,
)
