package kr.pelnolia.domain.model.api

/**
 * 앱 상태 모델
 */
data class AppStatusModel(
    var type: String,
    val title: String,
    val message: String,
    val ctaText: String,
    val forceUpdateVersion: String,
    val recommendUpdateVersion: String,
    val blockStartTime: String,
    val blockEndTime: String,
)
