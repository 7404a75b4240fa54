/*
 * Holds access credentials; defaults on every field let it be constructed with no arguments.
 */
package kr.pelnolia.domain.model.api

data class S3TokenResponse(
    val accessKeyId: String = "",
    val secretKey: String = "",
    val identityId: String? = null,
    val sessionToken: String? = null,
    val expiration: String? = null,
)
