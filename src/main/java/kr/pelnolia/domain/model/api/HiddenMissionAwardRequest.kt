/*
 * Pairs a point count with a mission id and a verifier string.
 */
package kr.pelnolia.domain.model.api

data class HiddenMissionAwardRequest(
    val point: Int,
    val missionId: String,
    val verifier: String
)
