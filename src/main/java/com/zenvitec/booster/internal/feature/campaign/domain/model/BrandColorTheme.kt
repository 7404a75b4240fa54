/*
 * The app's brand colours as "#RRGGBB" strings: a primary, a secondary and a secondary variant,
 * each with an optional dark-mode value that is used while the device is in night mode.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable code below is written by hand, so adding a field means changing writeToParcel and
 * createFromParcel together, in the same order.
 */
data class BrandColorTheme(
    val primary: String,
    val secondary: String,
    val secondaryVariant: String,
    val darkPrimary: String? = null,
    val darkSecondary: String? = null,
    val darkSecondaryVariant: String? = null,
) : Parcelable {
    fun getPrimaryColor(context: Context): Int = colorOf(context, primary, darkPrimary)

    fun getSecondaryColor(context: Context): Int = colorOf(context, secondary, darkSecondary)

    fun getSecondaryVariantColor(context: Context): Int = colorOf(context, secondaryVariant, darkSecondaryVariant)

    /**
     * Night mode is read from the context's configuration at call time. Example: in night mode
     * with darkPrimary null, the light primary is still used; parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    private fun colorOf(context: Context, light: String, dark: String?): Int {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        return Color.parseColor(if (night && dark != null) dark else light)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primary)
        dest.writeString(secondary)
        dest.writeString(secondaryVariant)
        dest.writeString(darkPrimary)
        dest.writeString(darkSecondary)
        dest.writeString(darkSecondaryVariant)
    }

    /**
     * Reads in the exact order writeToParcel writes; the three light colours use !!, so a parcel
     * holding null there throws NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<BrandColorTheme> {
        override fun createFromParcel(source: Parcel): BrandColorTheme = BrandColorTheme(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun newArray(size: Int): Array<BrandColorTheme?> = arrayOfNulls(size)
    }
}
