package kr.pelnolia.domain.model.api

/**
 * 사용자 정보 응답 모델
 */
data class UserLoginData(
    val user: UserData = UserData(),
    val token: String = "",
    val pointBalance: PointBalanceData? = null,
    val totalRequestsToday: Int = 0
)
