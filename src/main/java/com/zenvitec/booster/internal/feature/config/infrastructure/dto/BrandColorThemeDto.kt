/*
 * Maps a brand colour JSON object onto Kotlin properties through Gson, renaming the wire keys
 * main, sub1, sub2 and their dark_ forms.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class BrandColorThemeDto constructor(
    @SerializedName("main")
    val primary: String,
    @SerializedName("sub1")
    val secondary: String,
    @SerializedName("sub2")
    val secondaryVariant: String,
    @SerializedName("dark_main")
    val darkPrimary: String?,
    @SerializedName("dark_sub1")
    val darkSecondary: String?,
    @SerializedName("dark_sub2")
    val darkSecondaryVariant: String?,
)
