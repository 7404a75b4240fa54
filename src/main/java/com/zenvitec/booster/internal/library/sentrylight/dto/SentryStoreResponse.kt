/*
 * Gson model of the store reply, holding the accepted event's identifier.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryStoreResponse(
    @SerializedName("id")
    val id: String
)
