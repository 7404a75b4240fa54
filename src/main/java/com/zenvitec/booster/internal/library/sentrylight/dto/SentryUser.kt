/*
 * Gson model of the event's user, whose id is optional and null by default.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryUser(
    @SerializedName("id")
    val id: String? = null
)
