/*
 * Money history and ranking as the home screen opens them (GoalActivity with type "history" or
 * "rank"): the server's history and the user's money, the daily goal dialog from the history
 * header, today's ranking with the user's row, the once-a-day rank comment dialog sending its
 * comment; and the older HistoryActivity's money total.
 */
package kr.pelnolia.moneypig.ui.goal

import android.content.Intent
import android.view.View
import kr.pelnolia.domain.model.api.RankItem
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.goal.dialog.GoalDialog
import kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialog
import kr.pelnolia.moneypig.ui.history.HistoryActivity
import kr.pelnolia.moneypig.ui.history.HistoryFragment
import kr.pelnolia.moneypig.ui.history.adapter.HistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalJobTest : ScreenTest() {

    @Test
    fun historyShowsTheMoneyAndSetsTheDailyGoal() {
        // A balance of 1200 is shown with a thousands separator as "1,200원", and the test waits
        // for that exact text.
        give(signUp(), 1200)
        val goal = start(GoalActivity::class.java, Intent().putExtra("type", "history"))
        val screen = goal.shown<GoalFragment>()
        idle("history loaded") { screen.binding.myMoneyTextView.text.toString() == "1,200원" }
        val list = screen.binding.historyRecyclerView
        idle("history header") { list.findViewHolderForAdapterPosition(0) != null }
        // Position 0 of the history list is the header, which holds the daily goal's edit button.
        val header = (list.findViewHolderForAdapterPosition(0) as HistoryAdapter.HistoryHeaderViewHolder).binding
        assertOnScreen(screen.binding.myMoneyTextView, screen.binding.exchangeButton, screen.binding.historyButton, screen.binding.rankButton,
            header.todayMoneyTextView, header.progressView, header.editButton)
        header.editButton.performClick()
        with(goal.shown<GoalDialog>().binding) {
            assertOnScreen(goalEditText, completeButton, closeButton)
            goalEditText.setText("3000")
            completeButton.performClick()
        }
        // The 3000 typed and completed in GoalDialog is stored as PrefManager.todayGoalMoney.
        assertEquals(3000, PrefManager.todayGoalMoney)
    }

    @Test
    fun rankingMarksTheUserAndSendsTheRankComment() {
        // The first account, with 700, outranks the second, with 300. The second account is the
        // one the screen is checked against.
        give(signUp(), 700)
        val me = signUp()
        give(me, 300)
        val goal = start(GoalActivity::class.java, Intent().putExtra("type", "rank"))
        val screen = goal.shown<GoalFragment>()
        // Type "rank" shows rankingLayout straight away. The history list is expected to be hidden
        // by the end of the test.
        assertEquals(View.VISIBLE, screen.binding.rankingLayout.visibility)
        idle("today's ranking") { screen.viewModel.todayRankingData.value != null }
        // The last row flagged isMine must carry the second account's referral code.
        assertEquals(me.user.referralCode, screen.viewModel.todayRankingData.value!!.last { it.isMine }.referralCode)

        // RankCommentDialog opens without any tap once the ranking screen starts.
        with(goal.shown<RankCommentDialog>().binding) {
            assertOnScreen(titleTextView, messageEditText, completeButton, closeButton)
            messageEditText.setText("오늘도 열심히")
            completeButton.performClick()
        }
        // The comment reaches the server asynchronously, so the test polls the account's
        // statusComment.
        idle("comment saved") { server.accounts.getValue(me.user._id).statusComment == "오늘도 열심히" }
        val ranks = screen.binding.todayRankRecyclerView
        idle("comment dialog closed") { goal.supportFragmentManager.findFragmentByTag("RankCommentDialog") == null }
        // The dialog must be gone and the list must have stopped animating, so that row 1 is
        // really shown and not covered, before it is asserted on screen.
        idle("ranking rows") { !ranks.isAnimating && ranks.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true }
        assertOnScreen(screen.binding.todayMoneyButton, screen.binding.totalMoneyButton, ranks.findViewHolderForAdapterPosition(1)!!.itemView)
        assertFalse(screen.binding.historyRecyclerView.isShown)
    }

    @Test
    fun rankingListsTheTopRanksBeforeTheNearbyOnes() {
        signUp()
        val screen = start(GoalActivity::class.java, Intent().putExtra("type", "rank")).shown<GoalFragment>()
        // Each row's money is 1000 minus its rank, so a better rank holds more money. The ids and
        // texts are built from the rank.
        fun item(rank: Int) = RankItem(rank, "u$rank", "n$rank", "c$rank", null, 1000 - rank, null)
        // Given top ranks 1 to 50, nearby ranks 59 to 61 and a rank of 60, the result is ranks 1
        // to 50 followed by 59 to 61, with only rank 60 flagged mine.
        val list = screen.viewModel.makeList((1..50).map(::item), (59..61).map(::item), 60, 200)
        assertEquals((1..50) + (59..61), list.map { it.rank })
        assertEquals(60, list.single { it.isMine }.rank)
    }

    @Test
    fun olderHistoryScreenShowsTheMoney() {
        give(signUp(), 500)
        val history = start(HistoryActivity::class.java)
        val screen = history.shown<HistoryFragment>()
        // This screen's total comes from the activity's view model and is compared as a plain 500.
        idle("history loaded") { history.viewModel.totalMoney.value == 500 }
        assertOnScreen(screen.binding.backButton, screen.binding.exchangeButton, screen.binding.historyRecyclerView)
    }
}
