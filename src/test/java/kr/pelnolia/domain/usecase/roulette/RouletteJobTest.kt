/*
 * Plays the roulette against a server whose draws always take the first outcome. One spin is
 * completed and paid exactly once, its winner leaves a comment, and two more spins use up the
 * day's attempts. The status is read before and after to check the attempt count and the
 * attendance.
 */
package kr.pelnolia.domain.usecase.roulette

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.RouletteCommentRequest
import kr.pelnolia.domain.model.api.RouletteCompleteRequest
import kr.pelnolia.domain.model.api.RouletteTryRequest
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.moneypig.manager.VerifierManager.encrypt
import kr.pelnolia.moneypig.server.AppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Roulette: status, try, complete (paid once), the winners' comment and the daily limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouletteJobTest : ServerJobTest() {
    /**
     * Draws always take the first outcome, so spin results do not vary between runs.
     */
    override val state = AppState(TopDraws())

    /**
     * Returns the outcome unchecked, so the limit check can read the 400 error instead of a value.
     */
    private fun spin() = call { e, x -> RouletteTryUseCase(repository).execute(RouletteTryRequest(encrypt("roulette-try")), {}, e, x) }

    @Test
    fun aSpinIsPaidOnceAndItsWinnerMayComment() {
        val me = signUp()
        val status = call { e, x -> RouletteStatusUseCase(repository).execute({}, e, x) }.value.data
        // A user who has just signed up starts with 3 attempts, and each spin lowers the count by
        // one.
        assertEquals(3, status.remainingAttempts)

        val tried = spin().value.data
        // rank is 1-based, so rank 1 maps to rewardAmounts[0].
        assertEquals(status.rewardAmounts[tried.rank - 1], tried.rewardAmount)
        assertEquals(2, tried.remainingAttempts)
        val complete = RouletteCompleteUseCase(repository)
        // Completing pays the spin's amount, and a repeat is 409. The balance then equals that
        // single payment, so the try call itself pays nothing.
        val done = call { e, x -> complete.execute(RouletteCompleteRequest(tried.rouletteId, encrypt("roulette-complete")), {}, e, x) }
        assertEquals(tried.rewardAmount, done.value.data.rewardAmount)
        assertEquals(409, call { e, x -> complete.execute(RouletteCompleteRequest(tried.rouletteId, encrypt("roulette-complete")), {}, e, x) }.error?.code)
        assertEquals(tried.rewardAmount, call { e, x -> CashPointBalanceUseCase(repository).execute({}, e, x) }.value.data.amount)

        val commented = call { e, x -> RouletteCommentUseCase(repository).execute(RouletteCommentRequest(tried.rouletteId, "룰렛 최고!"), {}, e, x) }
        assertEquals("룰렛 최고!", commented.value.data.message)
        val winner = call { e, x -> RouletteWinnerUseCase(repository).execute({}, e, x) }.value.data.winners.single()
        assertEquals(me.user.referralCode to "룰렛 최고!", winner.user.referralCode to winner.comment)

        // The second and third spins use the remaining attempts, and a fourth is 400. Attendance
        // still reads 1 day after all the spins.
        spin().value
        spin().value
        assertEquals(400, spin().error?.code)
        assertEquals(1, call { e, x -> RouletteStatusUseCase(repository).execute({}, e, x) }.value.data.totalAttendanceDays)
    }
}
