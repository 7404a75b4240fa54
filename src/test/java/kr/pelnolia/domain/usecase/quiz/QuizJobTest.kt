/*
 * Plays today's quiz against a server whose random draws always take the top outcome, so the
 * surprise reward is won the same way on every run. Answers are recorded one quiz at a time, and
 * each can be recorded only once. The surprise reward opens once every quiz of the day has an
 * answer, even if one of them is wrong, and it can be claimed a single time; the winner may then
 * comment.
 */
package kr.pelnolia.domain.usecase.quiz

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.QuizCommentRequest
import kr.pelnolia.domain.model.api.QuizCompleteRewardRequest
import kr.pelnolia.domain.model.api.RecordTodayQuizRequest
import kr.pelnolia.moneypig.manager.VerifierManager.encrypt
import kr.pelnolia.moneypig.server.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Today's quiz: answers are recorded once and paid when right; all answered opens the surprise reward, whose winners comment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuizJobTest : ServerJobTest() {
    /**
     * TopDraws returns zero from every next call, so every draw gives the first outcome, and the
     * isWinner assertion relies on it.
     */
    override val state = AppState(TopDraws())

    /**
     * Today's quiz for the stored user. It is read again after each step to see the updated
     * participation.
     */
    private fun today() = call { e, x -> TodayQuizUseCase(repository).execute({}, e, x) }.value.data

    /**
     * Returns the whole outcome, so callers can read either the reward value or the error code.
     */
    private fun surprise(mission: String) = call { e, x ->
        QuizCompleteRewardUseCase(repository).execute(QuizCompleteRewardRequest(mission, encrypt("quiz-surprise-reward")), {}, e, x)
    }

    @Test
    fun allRightAnswersOpenTheSurpriseRewardOnce() {
        val me = signUp()
        val quiz = today()
        // Claiming before any answer is recorded is 400.
        assertEquals(400, surprise(quiz._id).error?.code)
        val record = RecordTodayQuizUseCase(repository)
        // Each quiz's own answer field is sent, so all answers are right. .value makes any error
        // fail the test here.
        quiz.quizzes.forEach { q ->
            call { e, x -> record.execute(RecordTodayQuizRequest(quiz._id, q._id, q.answer, encrypt("quiz-mission-result-record")), {}, e, x) }.value
        }
        val first = quiz.quizzes.first()
        // Recording the same quiz a second time is 409.
        assertEquals(409, call { e, x ->
            record.execute(RecordTodayQuizRequest(quiz._id, first._id, first.answer, encrypt("quiz-mission-result-record")), {}, e, x)
        }.error?.code)
        val after = today()
        assertTrue(after.quizzes.all { it.userResult?.isCorrect == true })
        assertTrue(after.userParticipation.surpriseReward.canClaim)

        // With top draws the claim wins. A second claim is 409, and canClaim then reads false.
        val reward = surprise(quiz._id).value.data
        assertTrue(reward.isWinner)
        assertEquals(409, surprise(quiz._id).error?.code)
        assertFalse(today().userParticipation.surpriseReward.canClaim)

        call { e, x -> QuizCommentUseCase(repository).execute(QuizCommentRequest(quiz._id, "퀴즈 왕"), {}, e, x) }.value
        val winner = call { e, x -> QuizWinnerUseCase(repository).execute({}, e, x) }.value.data.single()
        // The single winner entry carries the user's referral code as its invite code, the comment
        // and the amount that was claimed.
        assertEquals(listOf(me.user.referralCode, "퀴즈 왕", reward.amount), listOf(winner.inviteCode, winner.comment, winner.amount))
    }

    @Test
    fun aWrongAnswerIsRecordedUnpaidAndTheSurpriseRewardStillOpensOnceAllAreAnswered() {
        signUp()
        val quiz = today()
        val record = RecordTodayQuizUseCase(repository)
        val q = quiz.quizzes.first()
        // !q.answer sends the opposite of the right answer. It is recorded as wrong with a reward
        // of 0, and eligibility reads false at this point.
        val recorded = call { e, x ->
            record.execute(RecordTodayQuizRequest(quiz._id, q._id, !q.answer, encrypt("quiz-mission-result-record")), {}, e, x)
        }.value.data.results.single()
        assertEquals(false to 0, recorded.isCorrect to recorded.reward)
        assertFalse(today().userParticipation.surpriseReward.isEligible)

        // Answering the remaining quizzes correctly makes the reward claimable despite the wrong
        // first answer, and the claim pays a positive amount.
        quiz.quizzes.drop(1).forEach { r ->
            call { e, x -> record.execute(RecordTodayQuizRequest(quiz._id, r._id, r.answer, encrypt("quiz-mission-result-record")), {}, e, x) }.value
        }
        assertTrue(today().userParticipation.surpriseReward.canClaim)
        assertTrue(surprise(quiz._id).value.data.amount > 0)
    }
}
