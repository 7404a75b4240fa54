/*
 * Pairs a mission ID with a verifier string.
 */
package kr.pelnolia.domain.model.api

data class QuizCompleteRewardRequest(
    val missionId: String,    // 미션 ID
    val verifier: String
)
