// Stand-in for the Kakao SDK's login token (not served).
package com.kakao.sdk.auth.model

data class OAuthToken(
    val accessToken: String,
    val refreshToken: String = "",
    val scopes: List<String>? = null,
)
