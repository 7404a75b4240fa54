/*
 * Colors of the SDK's screens: light or dark following the device's night mode, the primary
 * color (the theme's, else the resource), and the emphasis button background.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal

object BuzzBenefitColorTheme {
    @JvmStatic
    fun getThemedContext(context: Context): Context = context

    @JvmStatic
    fun isLightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun getPrimaryColor(context: Context): Int =
        BuzzThemeInternal.getGlobalTheme().colorPrimary
            ?: ContextCompat.getColor(context, R.color.zenvitec_color_theme_primary)

    @JvmStatic
    fun getButtonBackground(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.zenvitec_components_button_background)
}
