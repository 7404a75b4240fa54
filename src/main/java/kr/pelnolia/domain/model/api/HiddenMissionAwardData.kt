/*
 * Holds a hidden mission award result: the points given, the mission list, the daily limits, the
 * games per mission and the chance data.
 */
package kr.pelnolia.domain.model.api

data class HiddenMissionAwardData(
    val message: String,
    val awardedPoint: Int,
    val missions: List<MissionData>,
    val remainingMissions: Int,
    val maxDailyMissions: Int,
    val gamesPerMission: Int,
    val probabilities: HiddenMissionChanceData
)
