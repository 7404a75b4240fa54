/*
 * Holds one key-value pair from the configs response, mapped by Gson; the value is always a
 * string, whatever the config's type.
 */
package com.zenvitec.config.internal

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ConfigDto internal constructor(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
