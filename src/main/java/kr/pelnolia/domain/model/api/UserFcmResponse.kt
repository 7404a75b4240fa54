package kr.pelnolia.domain.model.api

/**
 * FCM 토큰 응답 모델
 */
data class UserFcmResponse(
    val data: String
)
