/*
 * Runs the surprise-mission award flow against the server. A wrong amount is refused, then the
 * first mission is awarded once for each of its games until it completes and the next mission
 * takes its place. Each award carries a verifier made by encrypt for the award request.
 */
package kr.pelnolia.domain.usecase.hidden_mission

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.HiddenMissionAwardRequest
import kr.pelnolia.moneypig.manager.VerifierManager.encrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Surprise mission: each game pays a listed amount; a mission ends after its games and the next one opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HiddenMissionJobTest : ServerJobTest() {

    @Test
    fun gamesFillAMissionAndTheNextOneOpens() {
        signUp()
        val status = call { e, x -> HiddenMissionStatusUseCase(repository).execute({}, e, x) }.value!!.data
        val mission = status.missions.first()
        // The first listed reward amount is used for every valid award, and the test expects that
        // amount plus 7 to be refused with 400.
        val amount = status.probabilities.rewards.first().amount
        val award = HiddenMissionAwardUseCase(repository)
        assertEquals(400, call { e, x -> award.execute(HiddenMissionAwardRequest(amount + 7, mission._id, encrypt("sudden-mission-award")), {}, e, x) }.error?.code)

        // Sends exactly gamesPerMission awards with the same amount and keeps only the last reply.
        // With 5 games and an amount of 10, for example, the mission's total must read 50.
        val last = (1..status.gamesPerMission).map {
            call { e, x -> award.execute(HiddenMissionAwardRequest(amount, mission._id, encrypt("sudden-mission-award")), {}, e, x) }.value!!.data
        }.last()
        assertEquals(status.remainingMissions - 1, last.remainingMissions)
        assertEquals("completed", last.missions.single { it._id == mission._id }.status)
        assertEquals(amount * status.gamesPerMission, last.missions.single { it._id == mission._id }.totalPointsEarned)
        // Once the mission is completed, the first listed mission is a different one, and any
        // further award for the finished mission is 409.
        assertNotEquals(mission._id, last.missions.first()._id)
        assertEquals(409, call { e, x -> award.execute(HiddenMissionAwardRequest(amount, mission._id, encrypt("sudden-mission-award")), {}, e, x) }.error?.code)
    }
}
