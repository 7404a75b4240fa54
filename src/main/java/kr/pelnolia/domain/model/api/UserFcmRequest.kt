package kr.pelnolia.domain.model.api

/**
 * FCM 토큰 요청 모델
 */
data class UserFcmRequest(
    val fcm: String = ""
)
