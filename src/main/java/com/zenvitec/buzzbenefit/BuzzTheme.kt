/*
 * App-wide look of the SDK's ad views: customBuzzCtaView replaces the call-to-action view of every
 * native ad with the app's own BuzzCtaView subclass.
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal

object BuzzTheme {
    var customBuzzCtaView: Class<out BuzzCtaView>? = null
        set(value) {
            field = value
            if (value != null) BuzzThemeInternal.setCustomCtaView(value)
        }
}
