/*
 * Holds a popup ad unit by key, placement and popup options, always formatted LIGHT_POPUP.
 */
package app.cynetia

import V7.PopupOptions

public data class DaroLightPopupAdUnit(
    override val key: String,
    override val placement: String,
    val options: PopupOptions
) : AdUnit {
    override val format: AdFormat
        get() = AdFormat.LIGHT_POPUP
}
