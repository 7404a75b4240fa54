/*
 * Runs QuizFragmentViewModel against ServerJobTest's server, with its use cases built on the
 * shared repository. Each call posts its response to LiveData, and awaitValue idles the main
 * looper until the value arrives, so every step waits for the server before the next one starts.
 * Balances are read straight from server.accounts for the signed-up user.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.quiz.QuizCompleteRewardUseCase
import kr.pelnolia.domain.usecase.quiz.QuizWinnerUseCase
import kr.pelnolia.domain.usecase.quiz.RecordTodayQuizUseCase
import kr.pelnolia.domain.usecase.quiz.TodayQuizUseCase
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.ui.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Daily quiz: five questions, each answer recorded and paid when right; all right opens the treasure reward. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuizFragmentViewModelTest : ServerJobTest() {

    private fun viewModel() = QuizFragmentViewModel(
        TodayQuizUseCase(repository), RecordTodayQuizUseCase(repository), QuizWinnerUseCase(repository), QuizCompleteRewardUseCase(repository)
    )

    @Test
    fun fiveRightAnswersArePaidAndOpenTheTreasure() {
        val me = signUp()
        val vm = viewModel()
        vm.getTodayQuiz()
        val quizzes = vm.todayQuizResponse.awaitValue().data.quizzes
        assertEquals(5, quizzes.size)
        quizzes.forEachIndexed { i, q ->
            vm.recordTodayQuiz(q._id, q.answer)
            // The predicate waits for i + 1 results, because the LiveData may still hold the
            // previous answer's response, which a plain awaitValue would return.
            vm.recordTodayQuizResponse.awaitValue { it.data.results.size == i + 1 }
        }
        // Each right answer pays QUIZ_POINT, so five right answers make five times that.
        val paid = AppRoutes.QUIZ_POINT * 5L
        assertEquals(paid, server.accounts.getValue(me.user._id).cash)

        vm.quizCompleteReward()
        val reward = vm.quizCompleteRewardResponse.awaitValue().data.amount
        assertTrue(reward > 0)
        // The treasure reward comes on top of the quiz pay.
        assertEquals(paid + reward, server.accounts.getValue(me.user._id).cash)
    }

    @Test
    fun aWrongAnswerIsRecordedUnpaidAndTheTreasureIsRefused() {
        val me = signUp()
        val vm = viewModel()
        vm.getTodayQuiz()
        val quiz = vm.todayQuizResponse.awaitValue().data.quizzes.first()
        // Negating the stored answer makes this answer certainly wrong.
        vm.recordTodayQuiz(quiz._id, !quiz.answer)
        assertEquals(false, vm.recordTodayQuizResponse.awaitValue().data.results.single().isCorrect)
        assertEquals(0L, server.accounts.getValue(me.user._id).cash)

        vm.quizCompleteReward()
        // The refused reward surfaces through onError, and its response LiveData stays empty.
        vm.onError.awaitValue()
        assertNull(vm.quizCompleteRewardResponse.value)
    }
}
