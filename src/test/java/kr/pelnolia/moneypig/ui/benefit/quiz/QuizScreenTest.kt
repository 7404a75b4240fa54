/*
 * The quiz tab: five true/false questions, each explained, recorded and paid through the ad; the
 * 30-minute reminder once the first is answered; the treasure's scratch card with the surprise
 * reward; the winner's comment and the winners list.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import kr.pelnolia.domain.model.api.QuizWinnerResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.server.AppState
import kr.pelnolia.moneypig.ui.MainTabTest
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialog
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialog
import kr.pelnolia.moneypig.assertSetOffFrom
import kr.pelnolia.moneypig.firstCoinAsTheSecondSetsOff
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizScreenTest : MainTabTest() {
    /**
     * Each test reads its questions from state.quizMission() and checks payouts in
     * server.accounts, so the quiz the screen shows and the quiz the assertions expect come from
     * this one AppState.
     */
    override val state = AppState(TopDraws())

    @Test
    fun fiveAnswersArePaidThenTheTreasureIsScratchedAndTheWinnerComments() {
        val me = signUp()
        val main = startMain()
        val quiz = main.tab<QuizFragment>(R.id.nav_quiz, "quizFragment")
        val b = quiz.binding
        // A first visit opens the quiz's guide.
        val info = main.shown<QuizInfoDialog>("QuizInfoDialog")
        assertOnScreen(info.binding.resultImageView, info.binding.closeButton)
        info.binding.closeButton.performClick()
        state.quizMission().quizzes.forEachIndexed { i, q ->
            waitFor("question ${i + 1}") { b.questionTextView.text.toString() == q.question && b.answerTrueButton.isEnabled }
            if (i == 0) assertOnScreen(b.winnerLineButton, b.leftQuizTextView, b.questionTextView, b.answerTrueButton, b.answerFalseButton, b.nextButton)
            (if (q.answer) b.answerTrueButton else b.answerFalseButton).performClick()
            // The first next press shows the explanation. The second press, after the explanation
            // checks, moves on, and the record wait below depends on it.
            b.nextButton.performClick()
            assertEquals(quiz.getString(R.string.ios_economy_quiz_correct), b.explainTitleTextView.text.toString())
            assertEquals(q.explanation, b.explainTextView.text.toString())
            b.nextButton.performClick()
            // quizAnswers is summed over all its lists, so the count grows by one per question
            // however the server groups them. For example, it reads 3 after the third question.
            waitFor("answer ${i + 1} recorded") { server.accounts.getValue(me.user._id).quizAnswers.values.sumOf { it.size } == i + 1 }
            if (i == 0) {
                // The reminder is checked only after the first answer. Its WorkManager id is kept
                // in PrefManager, and the enqueued work must carry a delay of 30 * 60 * 1000 =
                // 1,800,000 ms.
                waitFor("the reminder") { PrefManager.quiz30minWorkId != null }
                val reminder = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfoById(UUID.fromString(PrefManager.quiz30minWorkId)).get()!!
                assertEquals(WorkInfo.State.ENQUEUED, reminder.state)
                assertEquals(30 * 60 * 1000L, reminder.initialDelayMillis)
            }
        }
        // At this point cash is only quiz pay: five answers times AppRoutes.QUIZ_POINT, with
        // nothing yet from the treasure.
        assertEquals(AppRoutes.QUIZ_POINT * 5L, server.accounts.getValue(me.user._id).cash)

        waitFor("the treasure") { b.findRewardLayout.visibility == View.VISIBLE }
        assertOnScreen(b.resultTextView, b.rewardLottieView)
        // Tapping the reward animation brings the scratch card, and scratch() uncovers it. The
        // result button appears only after that.
        b.rewardLottieView.performClick()
        waitFor("the scratch card") { b.resultCardView.visibility == View.VISIBLE }
        b.resultScratchView.scratch()
        waitFor("the result") { b.resultButton.visibility == View.VISIBLE }
        // The surprise reward here is 1000, so the label reads 1000원 and cash rises by exactly
        // 1000 on top of the five quiz payouts.
        assertEquals("1000원을 받았어요", b.resultTextView.text.toString())
        assertOnScreen(b.resultImageView, b.resultButton)
        assertEquals(AppRoutes.QUIZ_POINT * 5L + 1000, server.accounts.getValue(me.user._id).cash)

        b.resultButton.performClick()
        // The result button opens the comment dialog under the tag "commentDialog". The comment
        // typed there must come back at the head of the view model's winner list.
        val comment = main.shown<QuizWinnerDialog>("commentDialog")
        assertOnScreen(comment.binding.closeButton, comment.binding.messageEditText, comment.binding.lengthTextView, comment.binding.completeButton)
        comment.binding.messageEditText.setText("퀴즈 천재예요")
        comment.binding.completeButton.performClick()
        waitFor("the finish") { b.finishLayout.visibility == View.VISIBLE }
        // The comment is checked on the first entry of quizWinnerResponse, so the new winner must
        // be listed first.
        waitFor("the winners") { quiz.viewModel.quizWinnerResponse.value?.data?.firstOrNull()?.comment == "퀴즈 천재예요" }
        assertOnScreen(b.finishTitleTextView, b.finishBodyTextView, b.winnerHeadButton)

        b.winnerHeadButton.performClick()
        // The winners button starts QuizActivity with the response as the "winnerInfo" parcelable.
        // With one winner it must hold just this comment, and the list inside shows it as its only
        // row.
        val winners = started(main, QuizActivity::class.java)
        assertEquals("퀴즈 천재예요", winners.intent.getParcelableExtra("winnerInfo", QuizWinnerResponse::class.java)!!.data.single().comment)
        // The fragment is looked up by type only once its view exists, because its binding is read
        // right after.
        waitFor("the winners list") { winners.supportFragmentManager.fragments.any { it is QuizWinnerFragment && it.view != null } }
        val list = winners.supportFragmentManager.fragments.filterIsInstance<QuizWinnerFragment>().single().binding
        assertEquals(1, list.winnerRecyclerView.adapter!!.itemCount)
        assertOnScreen(list.backButton, list.winnerRecyclerView.getChildAt(0))
    }

    @Test
    fun coinsSetOffFromTheCoinImage() {
        signUp()
        val main = startMain()
        val b = main.tab<QuizFragment>(R.id.nav_quiz, "quizFragment").binding
        main.shown<QuizInfoDialog>("QuizInfoDialog").binding.closeButton.performClick()
        val q = state.quizMission().quizzes.first()
        waitFor("question 1") { b.questionTextView.text.toString() == q.question && b.answerTrueButton.isEnabled }
        val first = firstCoinAsTheSecondSetsOff(b.coinContainer)
        (if (q.answer) b.answerTrueButton else b.answerFalseButton).performClick()
        // As in the full walk, the two next presses first show the explanation and then move on;
        // the coins are awaited after both.
        b.nextButton.performClick()
        b.nextButton.performClick()
        waitFor("two coins fly") { first() != null }
        assertSetOffFrom(b.coinAnimationImageView, first()!!)
    }
}
