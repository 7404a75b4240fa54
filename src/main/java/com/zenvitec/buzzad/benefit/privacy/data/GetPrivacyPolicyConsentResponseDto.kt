/*
 * Gson model for the consent lookup, read from the JSON field consented.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import com.google.gson.annotations.SerializedName

data class GetPrivacyPolicyConsentResponseDto(
    @SerializedName("consented") val consented: Boolean,
)
